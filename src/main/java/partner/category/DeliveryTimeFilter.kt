/*
 * View model for the delivery time filter. It stores hours and minutes as a pair of bindable ints,
 * where (-1, -1) means unset. It reports the given parameter string to analytics.
 */
package partner.category

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import partner.filter.Converter

class DeliveryTimeFilter : ViewModel(), Converter<ObservableField<Pair<ObservableInt, ObservableInt>>, Pair<Int, Int>> {

    override val eventObject = ObservableField(Pair(ObservableInt(-1), ObservableInt(-1)))

    fun getDeliveryTime() : Pair<Int, Int> {
        eventObject.get()?.let {
            // A null pair reads as (-1, -1), the same as unset.
            return Pair(it.first.get(), it.second.get())
        } ?: run {
            return Pair(-1, -1)
        }
    }

    fun setDeliveryTimeRange(hours: Int, minutes: Int) {
        setDeliveryTime(Pair(hours, minutes))
    }

    fun setDeliveryTime(value: Pair<Int,Int>) {
        // Both ints are changed in place, so views bound to each int are notified, while the outer
        // field itself is not. A null pair leaves the call with no effect.
        eventObject.get()?.let {
            it.first.set(value.first)
            it.second.set(value.second)
        }
    }

    /**
     * The tracked value is the given string, not the stored pair.
     */
    override fun onEventParameter(eventParameter: String) {
        val context = AnalyticsTracker.instance ?: throw IllegalStateException("EventsManager must be initialized on app start")
        context.trackFilters(filterName = "Delivery Time", filterValue = eventParameter, theme = "HomepageFood")
    }
}
