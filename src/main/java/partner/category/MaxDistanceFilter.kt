/*
 * View model for the maximum distance filter. It stores the distance in a bindable float, where
 * -1f means no limit is chosen.
 */
package partner.category

import androidx.databinding.ObservableFloat
import androidx.lifecycle.ViewModel
import partner.filter.Converter

class MaxDistanceFilter : ViewModel(), Converter<ObservableFloat, Float> {
    override val eventObject = ObservableFloat(-1f)
    fun setMaxDistance(distance: Float) {
        // The float is compared exactly, so only a different value triggers a notify.
        if (distance != eventObject.get())
            eventObject.set(distance)
    }

    override fun onEventParameter(eventParameter: String) {
    }
}
