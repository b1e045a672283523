/*
 * Handles a date picked in the delivery-date picker by writing it into the dialog's shared
 * calendar, reloading time slots and publishing the start date.
 */
package app.gift.listing

import android.app.DatePickerDialog
import android.widget.DatePicker
import extensions.toTimestamp
import java.util.Calendar

class DatePickerListener(private val owner: DeliveryDateDialog) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val cal = owner.myCalendar
        cal.set(Calendar.YEAR, year)
        // The picker's month is zero-based, as Calendar.MONTH is, so it is stored without an
        // offset.
        cal.set(Calendar.MONTH, month)
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        // Slots reload only when the dialog has arguments, but the start date below is posted
        // either way.
        owner.arguments?.let {
            owner.viewModel.loadTimeSlots(
                it.getLong("ARG_PARTNER_ID"), cal.toTimestamp()
            )
        }
        // toInt narrows the Long from toTimestamp, and postValue delivers the value on the main
        // thread later.
        owner.viewModel.startDate.postValue(cal.toTimestamp().toInt())
    }
}
