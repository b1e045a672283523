package dateutil

import java.util.Calendar

/**
 * Sets this calendar to [epochSeconds], a date in seconds since the epoch.
 */
fun Calendar.applyDate(epochSeconds: Long) {
    timeInMillis = epochSeconds * 1000L
}
