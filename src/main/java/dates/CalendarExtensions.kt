package dates

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The time of day with a space before the marker, e.g. "09:05 PM".
 */
fun Calendar.toDateTimeStringWithSpace(): String =
    SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(time)

/**
 * The calendar's time as seconds since the epoch.
 */
fun Calendar.toEpochSeconds(): Long = timeInMillis / 1000L

/**
 * The calendar's instant in seconds since the epoch (UTC, whatever the calendar's time zone): its caller compares it
 * with a server time, which is in seconds.
 */
val Calendar.utcTimeInMillis: Long
    get() = timeInMillis / 1000L
