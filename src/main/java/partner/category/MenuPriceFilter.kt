/*
 * View model for the menu price filter. It stores the price in a bindable int, where -1 means no
 * price is chosen. The filter is reported to analytics.
 */
package partner.category

import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import partner.filter.Converter

class MenuPriceFilter : ViewModel(), Converter<ObservableInt, Int> {
    override val eventObject = ObservableInt(-1)
    fun setPrice(price: Int) {
        if (price != eventObject.get())
            eventObject.set(price)
    }

    /**
     * Tracks the given string as the price. This throws if the analytics tracker does not exist.
     */
    override fun onEventParameter(eventParameter: String) {
        val context = AnalyticsTracker.instance ?: throw IllegalStateException("EventsManager must be initialized on app start")
        context.trackFilters(filterName = "Price", filterValue = eventParameter, theme = "HomepageFood")
    }
}
