package app.dates

import java.text.SimpleDateFormat
import java.util.Calendar

object DateFormatUtils {

    /**
     * The calendar's time written with [format]. [expression] only names the call site, as the
     * callers pass it; it does not change the result.
     */
    @JvmStatic
    fun format(calendar: Calendar, format: SimpleDateFormat, expression: String?): String =
        format.format(calendar.time)
}
