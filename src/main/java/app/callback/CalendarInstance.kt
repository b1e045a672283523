package app.callback

import java.util.Calendar

/**
 * A calendar in the default time zone set to this epoch time in milliseconds.
 */
fun Long.getCalendarInstance(): Calendar = Calendar.getInstance().apply { timeInMillis = this@getCalendarInstance }
