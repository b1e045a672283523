/*
 * Shows the delivery slot sheet once the view model has time slots and a start date, recomposing
 * as either value changes.
 */
package app.gift.listing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import app.gift.slots.DeliverySlotSheet

@Composable
fun GiftTimeSlotsContent(owner: DeliveryDateDialog) {
    val timeSlots = owner.viewModel.timeSlots.observeAsState(null).value
    // Written back to the owner on every recomposition, so the dialog keeps the latest start date.
    owner.selectedDateMillis = owner.viewModel.startDate.observeAsState().value
    // Nothing is drawn while either value is still null.
    timeSlots?.let { slots ->
        owner.selectedDateMillis?.let { selectedDate ->
            DeliverySlotSheet(
                selectedDate,
                slots,
                OpenDatePickerRef(owner), DismissRef(owner),
                UpdateDeliveryTimeRef(owner),
                TimeSlotSelectedHandler(owner.viewModel)
            )
        }
    }
}
