package app.utils

import android.widget.TimePicker
import widget.setHourCompat
import widget.setMinuteCompat

/**
 * Time picker setters that work on every supported API level.
 */
object TimePickerUtils {
    @JvmStatic
    fun setHour(picker: TimePicker, hour: Int) = picker.setHourCompat(hour)

    @JvmStatic
    fun setMinute(picker: TimePicker, minute: Int) = picker.setMinuteCompat(minute)
}
