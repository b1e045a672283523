package app.gift.listing

import android.app.DatePickerDialog
import java.util.Calendar

class OpenDatePickerRef(private val owner : DeliveryDateDialog) : ()->Unit{
    override fun invoke() {
        // opens on the date currently held by myCalendar
        val datePickerDialog = DatePickerDialog(
            owner.requireActivity(), owner.dateSetListener,
            owner.myCalendar[Calendar.YEAR], owner.myCalendar[Calendar.MONTH],
            owner.myCalendar[Calendar.DAY_OF_MONTH]
        )

        // startDate is in seconds, minDate in milliseconds
        owner.viewModel.timeSlots.value?.startDate?.let { datePickerDialog.datePicker.minDate = it.toLong() * 1000 }
        // If time slots are not loaded yet, minDate stays unset and any date can be picked.
        datePickerDialog.show()
    }

}
