package app.utils

import java.util.Calendar

/**
 * The calendar's time as seconds since the epoch.
 */
fun timeInSeconds(calendar: Calendar): Long = calendar.timeInMillis / 1000L
