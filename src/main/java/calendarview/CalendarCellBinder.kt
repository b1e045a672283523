package calendarview

import android.view.View
import calendar.CalendarDay

/**
 * Makes and fills the day cells of the calendar view: a holder for each inflated cell view, then
 * the day shown in it each time the cell is bound.
 */
interface CalendarCellBinder {
    fun createViewHolder(view: View): CalendarCellViewHolder

    fun bindDay(container: CalendarCellViewHolder, day: CalendarDay)
}
