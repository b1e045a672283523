/*
 * Copies the time picker's hour and minute into the view model's delivery schedule filter, reading
 * them from the view rather than from the callback arguments.
 */
package app.filters

import android.os.Build
import android.widget.TimePicker

class TimeChangeListener(private val fragment: FilterBottomSheetFragment) : TimePicker.OnTimeChangedListener {
    override fun onTimeChanged(view: TimePicker, hourOfDay: Int, minute: Int) {
        fragment.viewModel.deliveryScheduleFilter.let {
            it.hour = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) view.hour else view.currentHour
            it.minute = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) view.minute else view.currentMinute
        }
    }
}
