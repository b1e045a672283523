package extensions

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * This calendar's time written with [format].
 */
fun Calendar.withTimeStamp(format: SimpleDateFormat): String = format.format(time)
