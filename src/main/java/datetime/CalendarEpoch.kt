package datetime

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * English full name of this calendar's weekday ("Monday"), the form the partners' day slots use.
 */
fun Calendar.dayOfWeekName(): String = SimpleDateFormat("EEEE", Locale.ENGLISH).format(time)

/**
 * Sets this calendar to [epochSeconds], a server time in seconds since the epoch.
 */
fun Calendar.setFromEpoch(epochSeconds: Long) {
    timeInMillis = epochSeconds * 1000L
}
