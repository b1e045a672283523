package dates

import java.util.Calendar

/**
 * The calendar's instant in milliseconds since the epoch (UTC, whatever the calendar's time zone).
 */
val Calendar.utcTimeInMillis: Long
    get() = timeInMillis
