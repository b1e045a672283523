/*
 * Handles the date picked for date of birth. It writes year, month and day into the fragment's
 * shared calendar, formats that instant as day, short month and year in UTC, stores the text on
 * the DOB profile item and refreshes only that row.
 */
package app.profile.survey

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.app.dravano.v2.models.ProfileFieldType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

class DobDateSetListener(private val fragment: EditProfileFragment) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        fragment.myCalendar.set(Calendar.YEAR, year)
        // DatePicker months are zero-based like Calendar.MONTH, so month passes through unchanged;
        // January arrives as 0.
        fragment.myCalendar.set(Calendar.MONTH, month)
        fragment.myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        val profileItem = fragment.profileItems.find { it.fieldType == ProfileFieldType.DOB }
        val index = fragment.profileItems.indexOf(profileItem)

        val time = fragment.myCalendar.time
        fragment.profileItems[index].value =
            SimpleDateFormat("dd MMM yyyy").apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(time.time)
        fragment.mBinding.rvProfile.adapter?.notifyItemChanged(index)
    }
}
