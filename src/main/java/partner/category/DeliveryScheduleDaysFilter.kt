/*
 * Holds the chosen delivery day, TODAY or TOMORROW, in a bindable field that starts at TODAY.
 * DeliveryScheduleFilter reads it when it builds a timestamp.
 */
package partner.category

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.app.dravano.v2.common.enums.DeliveryScheduleDays
import partner.filter.Converter

class DeliveryScheduleDaysFilter : ViewModel(), Converter<ObservableField<DeliveryScheduleDays>, DeliveryScheduleDays> {
    override val eventObject = ObservableField(DeliveryScheduleDays.TODAY)
    fun setScheduleDay(value: DeliveryScheduleDays) {
        // Setting the same day again does nothing, which avoids a needless notify to bound views.
        if(value != eventObject.get()) {
            eventObject.set(value)
        }
    }

    override fun onEventParameter(eventParameter: String) {
    }
}
