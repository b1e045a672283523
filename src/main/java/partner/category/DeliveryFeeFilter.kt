/*
 * View model for the delivery fee filter. It stores the fee in a bindable int, where -1 means no
 * fee is chosen.
 */
package partner.category

import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import partner.filter.Converter

class DeliveryFeeFilter : ViewModel(), Converter<ObservableInt, Int> {
    override val eventObject = ObservableInt(-1)
    fun setDeliveryFee(fee: Int) {
        // An equal value is not written again, so bound views get no change callback for it.
        if (fee != eventObject.get())
            eventObject.set(fee)
    }

    /**
     * This filter sends no analytics event.
     */
    override fun onEventParameter(eventParameter: String) {
    }
}
