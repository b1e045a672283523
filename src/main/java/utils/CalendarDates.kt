package utils

import java.util.Calendar

/**
 * Sets this calendar to the Unix timestamp [timestamp], in seconds (the form the server sends
 * dates in and toTimestamp produces).
 */
fun Calendar.setFromDate(timestamp: Long) {
    timeInMillis = timestamp * 1000L
}
