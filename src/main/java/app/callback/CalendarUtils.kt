/*
 * Creates a Calendar with Calendar.getInstance and passes it with timestampMs to DateUtils.setTime
 * before returning it.
 */
package app.callback

import app.time.DateUtils
import java.util.Calendar

object CalendarUtils {
    @JvmStatic
    fun createCalendar(timeZoneId: String?, timestampMs: Long, sourceTag: String?): Calendar {
        val calendar = Calendar.getInstance()
        DateUtils.setTime(calendar, timestampMs)
        return calendar
    }
}
