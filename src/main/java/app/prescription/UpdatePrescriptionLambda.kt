/*
 * Sends an edited name and instructions for one prescription to the repository and reports
 * LOADING, then SUCCESS or FAILURE, through fetchStatus.
 */
package app.prescription

import com.app.dravano.application.Constants

class UpdatePrescriptionLambda (
    private val viewModel: PrescriptionViewModel,
    private val prescriptionId: Long,
    private val name: String,
    private val instructions: String
) {
    suspend operator fun invoke() {
        viewModel.fetchStatus.postValue(Constants.LoadingState.LOADING)
        // Nothing local is changed here; only fetchStatus shows the outcome.
        val response = viewModel.userRepository.editPrescription(prescriptionId, name, instructions)
        if (response.success) {
            viewModel.fetchStatus.value = Constants.LoadingState.SUCCESS

        } else {
            viewModel.fetchStatus.value =
                Constants.LoadingState.FAILURE
        }
    }
}
