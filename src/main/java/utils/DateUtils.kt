package utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Calendar helpers for server timestamps, which are Unix times in seconds (as elsewhere in the app,
 * e.g. predictionEndTime compared with timeInMillis / 1000).
 */
object DateUtils {

    /** Sets [calendar] to the Unix time [timestampSeconds]. */
    @JvmStatic
    fun setTimestamp(calendar: Calendar, timestampSeconds: Long) {
        calendar.timeInMillis = timestampSeconds * 1000L
    }

    /** Same as [setTimestamp]. */
    @JvmStatic
    fun applyTimestamp(calendar: Calendar, timestampSeconds: Long) = setTimestamp(calendar, timestampSeconds)

    /** The calendar's time as a Unix time in seconds. */
    @JvmStatic
    fun getCurrentTime(calendar: Calendar): Long = calendar.timeInMillis / 1000L

    /** Time of day, e.g. "07:30 PM" (English, upper-case AM/PM). */
    @JvmStatic
    fun formatTime(calendar: Calendar): String =
        SimpleDateFormat("hh:mm a", Locale.ENGLISH).apply { timeZone = calendar.timeZone }.format(calendar.time)

    /** The time of day a closed store opens, as shown in its dialog; same format as [formatTime]. */
    @JvmStatic
    fun format(calendar: Calendar): String = formatTime(calendar)
}
