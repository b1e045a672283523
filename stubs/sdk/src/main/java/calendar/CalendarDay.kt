// Stand-in for Kizitonwose CalendarView 1.x (com.kizitonwose.calendarview): the registry does not serve
// the library. A day cell's data, under the package and name the app's code uses; its month type is the
// app's own copy of the library's day-owner enum (calendar/MonthType.java).
package calendar

import java.time.LocalDate

data class CalendarDay(val date: LocalDate, val monthType: MonthType)
