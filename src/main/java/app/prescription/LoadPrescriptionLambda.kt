/*
 * Asks the repository to delete one prescription by id, then reports the result through
 * fetchStatus and uploadButtonText.
 */
package app.prescription

import com.app.dravano.application.Constants
import app.viewmodel2.SingleEvent

class LoadPrescriptionLambda (
    private val viewModel: PrescriptionViewModel,
    private val prescriptionId: Long
) {
    suspend operator fun invoke() {
        viewModel.fetchStatus.postValue(Constants.LoadingState.LOADING)
        val response = viewModel.userRepository.deletePrescription(prescriptionId)
        if (response.success) {
            viewModel.fetchStatus.value = Constants.LoadingState.SUCCESS
            // The event carries true on success and false on failure, as a one-shot signal.
            viewModel.uploadButtonText.value = SingleEvent(true)
        } else {
            viewModel.fetchStatus.value =
                Constants.LoadingState.FAILURE
            viewModel.uploadButtonText.value = SingleEvent(false)
        }
    }
}
