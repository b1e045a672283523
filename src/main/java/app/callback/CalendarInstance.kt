package app.callback

import java.util.Calendar

/**
 * A calendar in the default time zone set to this epoch time in seconds (its caller passes the gift slot sheet's
 * date, which the backend's start_date and the date picker give in seconds).
 */
fun Long.getCalendarInstance(): Calendar = Calendar.getInstance().apply { timeInMillis = this@getCalendarInstance * 1000 }
