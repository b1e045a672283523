/*
 * View model for the rating filter. It stores the rating in a bindable int, where -1 means unset,
 * and reports the stored value to analytics.
 */
package partner.category

import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import partner.filter.Converter

class RatingFilter : ViewModel(), Converter<ObservableInt, Int> {
    override val eventObject = ObservableInt(-1)

    fun getRating() = eventObject.get()

    // Selecting the current rating again lowers it by one
    fun setRating(rating: Int) {
        // Picking 4 twice gives 4 and then 3. Picking 1 again gives 0, and picking -1 while the
        // rating is unset gives -2.
        if (eventObject.get() == rating) {
            eventObject.set(rating - 1)
        } else if (rating != eventObject.get())
            eventObject.set(rating)
    }

    override fun onEventParameter(eventParameter: String) {
        val context = AnalyticsTracker.instance ?: throw IllegalStateException("EventsManager must be initialized on app start")
        // Tracks the stored rating, not eventParameter, so the value sent is the one left after
        // setRating.
        context.trackFilters(filterName = "Rating", filterValue = getRating().toString(), theme = "HomepageFood")
    }
}
