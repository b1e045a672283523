/*
 * Holds the delivery choice and the scheduled time as observable values. DeliveryScheduleFilter
 * keeps one of these in its bindable field.
 */
package partner.category

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.app.dravano.v2.common.enums.FilterDeliverySchedule
import java.util.Date

data class DeliveryTypeModel(
    val scheduledTime : MutableLiveData<Date>,
    val deliveryChoice : ObservableField<FilterDeliverySchedule>
)
