package app.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The calendar's date in this SimpleDateFormat pattern, with English names ("MMMM" gives
 * "March"), in the calendar's time zone.
 */
fun Calendar.formatDate(pattern: String): String =
    SimpleDateFormat(pattern, Locale.ENGLISH).apply { timeZone = this@formatDate.timeZone }.format(time)
