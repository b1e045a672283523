package app.utils.date

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Sets the calendar to a server timestamp given in seconds since the epoch.
 */
fun Calendar.setTimestamp(epochSeconds: Long) {
    timeInMillis = TimeUnit.SECONDS.toMillis(epochSeconds)
}

/**
 * Date and time as "dd MMM yyyy, hh:mm a" in English, e.g. "05 Mar 2024, 07:30 PM", in the
 * calendar's time zone.
 */
fun Calendar.formatDateTime(): String =
    SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).apply { timeZone = this@formatDateTime.timeZone }.format(time)
