// Stand-in for Kizitonwose CalendarView 1.x (com.kizitonwose.calendarview): the registry does not serve
// the library. The day binder (the library's DayBinder), under the package and names the app's code uses:
// createViewHolder wraps an inflated day cell, bindDay shows one day in it.
package calendarview

import android.view.View
import calendar.CalendarDay

interface CalendarCellBinder {
    fun createViewHolder(view: View): CalendarCellViewHolder

    fun bindDay(container: CalendarCellViewHolder, day: CalendarDay)
}
