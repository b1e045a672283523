/*
 * Loads the dairy calendar listing as soon as the view model is created and publishes the
 * deliveries keyed by local date through LiveData while tracking the load state. The init block
 * collects the repository flow in viewModelScope, so collection stops when the view model is
 * cleared. A fixed window of months around the creation month bounds the calendar.
 */
package calendar.dairy

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dravano.requests.AppResources
import com.app.dravano.application.Constants
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.DailyDeliveryModel
import com.app.dravano.milkVertical.domain.dairyRepository.DairyRepository
import com.app.dravano.milkVertical.domain.dairyRepository.IDairyRepository
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.util.Calendar
import java.util.LinkedHashMap
import app.ui.quantity.BaseDairyViewModel
import app.ui.mapErrors
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import dates.ServerTimeUtils

class CalendarViewModel(
    private val dairyRepository: IDairyRepository = DairyRepository.getInstance(),
    resources: AppResources,
) : BaseDairyViewModel(resources) {

    val deliveriesByDate = MutableLiveData<HashMap<LocalDate, DailyDeliveryModel>>()
    val selectedDate = MutableLiveData<LocalDate>()

    var currentMonth: YearMonth = YearMonth.now()
    /**
     * Computed once from the starting currentMonth, so later changes to currentMonth do not move
     * the bounds; created in June, the window runs from April four years earlier to August four
     * years later.
     */
    val minMonth: YearMonth = currentMonth.minusMonths(50)
    val maxMonth: YearMonth = currentMonth.plusMonths(50)
    val firstDayOfWeek = DayOfWeek.MONDAY
    var selectedDay: LocalDate? = null

    /** The dairy partner whose deliveries the calendar shows. */
    val partnerId = ObservableInt()

    init {
        viewModelScope.launch {
            dairyRepository.getCalendarListing()
                .onStart {
                    // onStart runs before the upstream begins, so observers see LOADING before any
                    // result or failure.
                    loadState.value = Constants.LoadingState.LOADING
                }.mapErrors { _, _ ->
                    loadState.value = Constants.LoadingState.FAILURE
                }.collect {
                    // Set on every emission, including an empty listing, which yields an empty
                    // map.
                    loadState.value = Constants.LoadingState.SUCCESS
                    // Deliveries keyed by their date, in listing order
                    val map = LinkedHashMap<LocalDate, DailyDeliveryModel>().apply {
                        // If two entries resolve to the same date, the later one replaces the
                        // value but the key keeps its first position.
                        it.forEach { orders ->
                            put(
                                ServerTimeUtils.toLocalDate(Calendar.getInstance(), orders.date),
                                orders
                            )
                        }
                    }
                    // Each emission replaces the whole map instead of merging into the previous
                    // one.
                    deliveriesByDate.value = map
                }
        }
    }

}
