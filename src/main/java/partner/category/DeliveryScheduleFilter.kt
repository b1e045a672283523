/*
 * View model for the scheduled-delivery filter. It holds the delivery choice and the scheduled
 * time in one DeliveryTypeModel, plus a day filter and the chosen hour and minute. When the choice
 * is set to SCHEDULE, the day and time are copied from the current search request.
 * computeScheduleTimestamp joins the day, hour and minute into one timestamp, and onEventParameter
 * reports the choice to analytics.
 */
package partner.category

import android.text.format.DateUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import extensions.toTimestamp
import com.app.dravano.data.network.SearchRestaurantRequest
import com.app.dravano.v2.common.enums.DeliveryScheduleDays
import com.app.dravano.v2.common.enums.FilterDeliverySchedule
import java.util.Calendar
import java.util.Date
import partner.filter.Converter

class DeliveryScheduleFilter : ViewModel(), Converter<ObservableField<DeliveryTypeModel>, FilterDeliverySchedule> {

    /**
     * These are read only by computeScheduleTimestamp. Left at 0, they give midnight.
     */
    var hour: Int = 0
    var minute: Int = 0

    val dayFilter = DeliveryScheduleDaysFilter()

    /**
     * This must be set before setDeliverySchedule, or the day and time are not synced from the
     * request.
     */
    var searchRequest: SearchRestaurantRequest? = null

    val isLoading = MutableLiveData(false)

    override val eventObject = ObservableField(DeliveryTypeModel(
        MutableLiveData(Date()),
        ObservableField(FilterDeliverySchedule.NONE)
    ))

    fun computeScheduleTimestamp() : Long {
        // Starts from the current moment, so the seconds and milliseconds of now stay in the
        // result.
        val now = Calendar.getInstance()
        now[Calendar.HOUR_OF_DAY] = hour
        now[Calendar.MINUTE] = minute
        val selected = dayFilter.eventObject.get() ?: DeliveryScheduleDays.TODAY
        // For hour 18, minute 30 and TOMORROW, the result is 18:30 on the day after today. A null
        // day counts as TODAY.
        if(selected == DeliveryScheduleDays.TOMORROW) {
            now.add(Calendar.DAY_OF_YEAR, 1)
        }

        return now.toTimestamp()
    }

    fun getDeliverySchedule(): FilterDeliverySchedule = eventObject.get()?.deliveryChoice?.get() ?: FilterDeliverySchedule.NONE

    /**
     * The choice is stored first, so the sync below sees the new value.
     */
    fun setDeliverySchedule(value: FilterDeliverySchedule) {
        eventObject.get()?.let {
            if (value != it.deliveryChoice.get()) {
                it.deliveryChoice.set(value)
            }
        }

        eventObject.get()?.let {
            searchRequest?.let {searchRequest ->
                val scheduleTimestamp = searchRequest.scheduleLater

                // A scheduleLater of -1 means no time is scheduled, so the stored day and time are
                // left as they are.
                if (it.deliveryChoice.get() == FilterDeliverySchedule.SCHEDULE && scheduleTimestamp != -1L) {
                    // scheduleLater is in seconds
                    val timestampMillis = scheduleTimestamp * 1000L

                    // Any timestamp that is not today, including past dates or later days, is
                    // mapped to TOMORROW.
                    if(DateUtils.isToday(timestampMillis)) {
                        dayFilter.setScheduleDay(DeliveryScheduleDays.TODAY)
                    } else {
                        dayFilter.setScheduleDay(DeliveryScheduleDays.TOMORROW)
                    }

                    it.scheduledTime.value = Date(timestampMillis)
                }
            }
        }
    }

    /**
     * The parameter name is ignored. The event value is the current choice's value, and nothing is
     * tracked for NONE.
     */
    override fun onEventParameter(parameterName: String) {
        eventObject.get()?.let {
            if(it.deliveryChoice.get() == FilterDeliverySchedule.NONE) {
                return

            } else {
                // Throws if the analytics tracker was not created before a filter is tracked.
                val context = AnalyticsTracker.instance ?: throw IllegalStateException("EventsManager must be initialized on app start")
                context.trackFilters(filterName = "Delivery", filterValue = it.deliveryChoice.get()?.value ?: "", theme = "HomepageFood")
            }
        }
    }
}
