/*
 * Sends a reschedule request for a date, time slot and slot index through the repository's
 * requestParcelOtp flow and shows the outcome on the shared view model. onStart sets LOADING
 * before the flow runs, mapErrors handles failures, and each emitted value sets SUCCESS and raises
 * the dialog and processing flags.
 */
package app.lanberix.actions

import app.parcel.event.ParcelUiEvent
import com.app.dravano.application.Constants
import com.app.dravano.core.LanberixError
import com.app.dravano.lanberix.presentation.LanberixViewModel
import app.ui.mapErrors
import kotlinx.coroutines.flow.onStart

class RescheduleParcelLambda(
    private val viewModel: LanberixViewModel,
    private val date: String,
    private val timeSlot: String,
    private val slotIndex: Int
) {
    suspend operator fun invoke() {
        viewModel.parcelRepository.requestParcelOtp(date, timeSlot, slotIndex)
            .onStart {
                viewModel.loadState.value = Constants.LoadingState.LOADING
            }
            .mapErrors { _, throwable ->
                viewModel.loadState.value = Constants.LoadingState.FAILURE
                // Only a LanberixError gets an alert. Every error still sets FAILURE and is printed
                // below.
                if (throwable is LanberixError) {
                    viewModel.navigate(
                        ParcelUiEvent.AlertEvent.RescheduleAlert(
                            title = throwable.title,
                            message = throwable.message.orEmpty()
                        )
                    )
                }
                // This runs for any error, including one already shown as an alert.
                throwable.printStackTrace()
            }
            .collect {
                viewModel.apply {
                    // The emitted value is never read, and cnNumberFlow gets a fixed confirmation
                    // text instead of a parcel number.
                    cnNumberFlow.value = "Your Parcel is Rescheduled!"
                    viewModel.loadState.value = Constants.LoadingState.SUCCESS
                    viewModel.isDialogVisible.value = true
                    viewModel.isProcessing.value = true
                }
            }

    }
}
