// Stand-in for Kizitonwose CalendarView 1.x (com.kizitonwose.calendarview): the registry does not serve
// the library. The month that CalendarView.monthScrollListener reports.
package com.kizitonwose.calendarview.model

import java.time.YearMonth

class CalendarMonth(val yearMonth: YearMonth) {
    val year: Int get() = yearMonth.year
    val month: Int get() = yearMonth.monthValue
}
