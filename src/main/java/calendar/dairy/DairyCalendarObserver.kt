/*
 * Bridges the calendar view model's LiveData to DairyCalendarFragment, reaching into the
 * fragment's binding and fields directly. A deliveries-map emission sets up the calendar widget
 * once, then selects today if today has a delivery. A selected-date emission redraws that single
 * date cell when it has a delivery.
 */
package calendar.dairy

import androidx.lifecycle.Observer
import app.bracket2.DialogActionDispatcher
import app.loyalty.rewards.ClickDispatcher
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.DailyDeliveryModel
import java.time.LocalDate
import milk.calendar.DailyDeliveryBinder

// kind 0 observes the deliveries map, any other kind observes the selected date
class DairyCalendarObserver(private val fragment: DairyCalendarFragment, private val kind: Int) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> {
                // The value is cast to a HashMap keyed by day; any other type throws
                // ClassCastException.
                val map = o as HashMap<LocalDate, DailyDeliveryModel>
                // Setup runs only on the first emission. The binder keeps that first map instance,
                // so later emissions only repeat the today check below.
                if (fragment.dayBinder == null) {
                    fragment.binding.apply {
                        calendarView.setup(
                            fragment.viewModel.minMonth, fragment.viewModel.maxMonth, fragment.viewModel.firstDayOfWeek
                        )
                        calendarView.scrollToMonth(fragment.viewModel.currentMonth)
                        fragment.dayBinder = DailyDeliveryBinder(map) { day ->
                            fragment.selectDay(day)
                        }.also {
                            calendarView.dayBinder = it
                        }
                        // Keeps currentMonth in step with scrolling and labels the header with the
                        // neighbouring month names, so scrolling to JANUARY shows DECEMBER and
                        // FEBRUARY.
                        calendarView.monthScrollListener = {
                            fragment.viewModel.currentMonth = fragment.viewModel.currentMonth.withYear(it.year).withMonth(it.month)
                            fragment.binding.headerInclude.monthTitle.text = fragment.viewModel.currentMonth.month.name
                            fragment.binding.headerInclude.previousMonth.text =
                                fragment.viewModel.currentMonth.minusMonths(1).month.name
                            fragment.binding.headerInclude.nextMonth.text =
                                fragment.viewModel.currentMonth.plusMonths(1).month.name
                        }
                        fragment.binding.headerInclude.dialogTarget.setOnClickListener(DialogActionDispatcher(fragment))
                        fragment.binding.headerInclude.clickTarget.setOnClickListener(ClickDispatcher(fragment))
                    }
                }
                // selectDay ignores a day that is already selected, so repeated map emissions
                // don't rebuild the panel.
                if (fragment.viewModel.deliveriesByDate.value?.get(LocalDate.now()) != null) {
                    fragment.selectDay(LocalDate.now())
                }
            }
            else -> {
                val date = o as LocalDate
                // Only dates present in the map are redrawn; other dates trigger no refresh.
                if (fragment.viewModel.deliveriesByDate.value?.get(date) != null) {
                    fragment.binding.calendarView.notifyDateChanged(date)
                }
            }
        }
    }

}
