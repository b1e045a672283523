package dates

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Locale

/**
 * Calendar helpers for server timestamps. Server times are Unix times in seconds (as the wallet,
 * order and loot responses send them); [toMillis] and [formatDate2] work in milliseconds instead.
 * Formatting is in English, in the calendar's own time zone.
 */
object ServerTimeUtils {

    /** Same as [setTimestamp]: its callers hand it server times (a review's date, a tiffin order time). */
    @JvmStatic
    fun setTime(calendar: Calendar, timeInSeconds: Long) = setTimestamp(calendar, timeInSeconds)

    /** The calendar's time in milliseconds since the epoch. */
    @JvmStatic
    fun toMillis(calendar: Calendar): Long = calendar.timeInMillis

    /** Sets [calendar] to the Unix time [timestampSeconds]. */
    @JvmStatic
    fun setTimestamp(calendar: Calendar, timestampSeconds: Long) {
        calendar.timeInMillis = timestampSeconds * 1000L
    }

    /** Same as [setTimestamp]. */
    @JvmStatic
    fun applyTimestamp(calendar: Calendar, timestampSeconds: Long) = setTimestamp(calendar, timestampSeconds)

    /** Same as [setTimestamp], for a creation date sent in seconds. */
    @JvmStatic
    fun setCalendarDate(calendar: Calendar, timestampSeconds: Long) = setTimestamp(calendar, timestampSeconds)

    /** The calendar's time as a Unix time in seconds. */
    @JvmStatic
    fun toEpochSeconds(calendar: Calendar): Long = calendar.timeInMillis / 1000L

    /** Same as [toEpochSeconds]. */
    @JvmStatic
    fun toTimestamp(calendar: Calendar): Long = toEpochSeconds(calendar)

    /** Same as [toEpochSeconds]. */
    @JvmStatic
    fun getTimeInSeconds(calendar: Calendar): Long = toEpochSeconds(calendar)

    /** The local date of the Unix time [timestampSeconds], using [calendar]'s time zone. */
    @JvmStatic
    fun toLocalDate(calendar: Calendar, timestampSeconds: Long): LocalDate {
        setTimestamp(calendar, timestampSeconds)
        return LocalDate.of(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    /** Date, e.g. "05 Mar 2024". */
    @JvmStatic
    fun formatDate(calendar: Calendar): String = format(calendar, "dd MMM yyyy")

    /** Same as [formatDate]. */
    @JvmStatic
    fun format(calendar: Calendar): String = formatDate(calendar)

    /** Sets [calendar] to [timeInMillis] and gives its date, e.g. "05 March 2024". */
    @JvmStatic
    fun formatDate2(calendar: Calendar, timeInMillis: Long): String {
        calendar.timeInMillis = timeInMillis
        return format(calendar, "dd MMMM yyyy")
    }

    /** Time of day, e.g. "07:30 PM". */
    @JvmStatic
    fun formatTime(calendar: Calendar): String = format(calendar, "hh:mm a")

    /** Same as [formatTime]. */
    @JvmStatic
    fun formatClockTime(calendar: Calendar): String = formatTime(calendar)

    /** Date and time of day, e.g. "05 Mar, 07:30 PM". */
    @JvmStatic
    fun formatDateTime(calendar: Calendar): String = format(calendar, "dd MMM, hh:mm a")

    private fun format(calendar: Calendar, pattern: String): String =
        SimpleDateFormat(pattern, Locale.ENGLISH).apply { timeZone = calendar.timeZone }.format(calendar.time)
}
