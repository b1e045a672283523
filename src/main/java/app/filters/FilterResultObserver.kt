/*
 * Reflects view-model updates on the filter sheet: mode 0 expects a Date and moves the sheet's
 * time picker to its hour and minute, while any other mode expects a Boolean and shows a short
 * toast when it is true.
 */
package app.filters

import android.widget.Toast
import androidx.lifecycle.Observer
import app.utils.TimePickerUtils
import com.app.dravano.R
import java.util.Date

class FilterResultObserver(private val fragment: FilterBottomSheetFragment, private val mode: Int) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (mode) {
            // Scheduled time: move the picker to it
            0 -> {
                val date = t as Date
                TimePickerUtils.setHour(
                    fragment.allFiltersBinding.sectionF.summaryItem.timePicker,
                    date.hours
                )
                TimePickerUtils.setMinute(
                    fragment.allFiltersBinding.sectionF.summaryItem.timePicker,
                    date.minutes
                )
            }
            else -> if (t as Boolean) {
                fragment.apply {
                    // requireContext throws if the fragment is no longer attached when the value
                    // arrives.
                    requireContext().let {
                        Toast.makeText(it, it.resources.getString(R.string.orders_can_be_placed_only_after_1_hour), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
