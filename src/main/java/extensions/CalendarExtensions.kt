package extensions

import java.util.Calendar

/**
 * This calendar's instant as a Unix timestamp in seconds, the form the schedule filters and the
 * slot requests send (small enough for an Int until 2038).
 */
fun Calendar.toTimestamp(): Long = timeInMillis / 1000
