package app.time

import java.util.Calendar

/**
 * Calendar helpers.
 */
object DateUtils {

    /** Sets the calendar to a server time, given in seconds since the epoch (as the Xoom plan and tiffin times are). */
    @JvmStatic
    fun setTime(calendar: Calendar, timeInSeconds: Long) {
        calendar.timeInMillis = timeInSeconds * 1000L
    }
}
