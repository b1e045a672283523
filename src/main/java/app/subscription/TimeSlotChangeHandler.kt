/*
 * Applies a picked time slot to the loaded subscription, redraws its row at timeSlotPosition and
 * rechecks for edits. A null slot changes nothing.
 */
package app.subscription

import com.app.dravano.milkVertical.data.model.remote.common.TimeSlot

class TimeSlotChangeHandler(
    private val fragment: SubscriptionDetailFragment
) : Function1<TimeSlot?, Unit> {
    override fun invoke(timeSlot: TimeSlot?) {
        if (timeSlot != null) {
            // If no subscription is loaded the slot is not stored, yet the row is still redrawn
            // and checked.
            fragment.viewModel.subscriptionInfoLiveData.value?.timeSlot = timeSlot
            fragment.updateAttribute(
                fragment.viewModel.timeSlotPosition,
                fragment.viewModel.timeSlotAttribute(timeSlot)
            )
            fragment.viewModel.checkForChanges()
        }
    }
}
