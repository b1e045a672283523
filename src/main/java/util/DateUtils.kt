package util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateUtils {

    /** The calendar's time written with [pattern], in English whatever the device locale. */
    @JvmStatic
    fun formatDate(calendar: Calendar, pattern: String): String =
        SimpleDateFormat(pattern, Locale.ENGLISH).format(calendar.time)

    /** The calendar's time in milliseconds since the epoch. */
    @JvmStatic
    fun toMillis(calendar: Calendar): Long = calendar.timeInMillis
}
