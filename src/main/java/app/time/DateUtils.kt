package app.time

import java.util.Calendar

/**
 * Calendar helpers.
 */
object DateUtils {

    /** Sets the calendar to the given epoch milliseconds. */
    @JvmStatic
    fun setTime(calendar: Calendar, timeInMillis: Long) {
        calendar.timeInMillis = timeInMillis
    }
}
