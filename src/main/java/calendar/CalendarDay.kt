package calendar

import java.time.LocalDate

/**
 * One day cell of the month calendar: its date and whether it belongs to the shown month or spills
 * over from the previous or next one.
 */
data class CalendarDay(
    val date: LocalDate,
    val monthType: MonthType
)
