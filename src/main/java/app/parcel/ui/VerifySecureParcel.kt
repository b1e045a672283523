/*
 * Sends a code with the view model's parcel id to be verified, and shows the outcome in the view
 * model's load and ui state. The load state is set to loading at start. An error reported through
 * mapErrors sets it to none with an error state, and each emitted result sets verified with
 * success.
 */
package app.parcel.ui

import com.app.dravano.application.Constants
import com.app.dravano.lanberix.data.model.SecureParcelVerificationRequest
import com.app.dravano.lanberix.presentation.parceldetails.ParcelDetailsViewModel
import app.ui.mapErrors
import kotlinx.coroutines.flow.onStart
import verification.VerificationState

/**
 * Submits the verification code to the backend for the secure parcel flow.
 */
suspend fun VerifySecureParcel(
    viewModel: ParcelDetailsViewModel,
    code: String,
) {
    // A null parcel id is sent as an empty string.
    val request = SecureParcelVerificationRequest(
        viewModel.parcelId.value ?: "",
        code,
    )
    viewModel.parcelRepository.verifySecureParcel(request)
        .onStart { viewModel.loadStateHolder.value = Constants.LoadingState.LOADING }
        .mapErrors { _, _ ->
            viewModel.loadStateHolder.value = Constants.LoadingState.NONE
            viewModel.uiState.value = VerificationState.Error
        }
        .collect {
            viewModel.uiState.value = VerificationState.Verified
            viewModel.loadStateHolder.value = Constants.LoadingState.SUCCESS
        }
}
