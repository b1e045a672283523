package widget

import android.os.Build
import android.widget.TimePicker

/**
 * Sets the picker's hour (0-23) through the setter of the running platform: hour from API 23,
 * currentHour before it.
 */
@Suppress("DEPRECATION")
fun TimePicker.setHourCompat(hour: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        this.hour = hour
    } else {
        this.currentHour = hour
    }
}

/**
 * Sets the picker's minute (0-59) through the setter of the running platform: minute from API 23,
 * currentMinute before it.
 */
@Suppress("DEPRECATION")
fun TimePicker.setMinuteCompat(minute: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        this.minute = minute
    } else {
        this.currentMinute = minute
    }
}
