package app.parcel.ui

import com.app.dravano.application.Constants
import com.app.dravano.lanberix.data.model.RiderRatingRequest
import com.app.dravano.lanberix.presentation.parceldetails.ParcelDetailsViewModel
import app.ui.mapErrors
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Submits a rider rating, then reloads the parcel.
 */
suspend fun SubmitRiderRating(
    viewModel: ParcelDetailsViewModel,
    request: RiderRatingRequest,
) {
    // Each emitted result reloads the same parcel, so fresh details follow the rating.
    viewModel.parcelRepository.submitRiderRating(request)
        .onStart {
            viewModel.loadStateHolder.value = Constants.LoadingState.LOADING
        }
        .onCompletion { viewModel.loadStateHolder.value = Constants.LoadingState.SUCCESS }
        // Errors need no extra handling; onCompletion already ends the loading state.
        .mapErrors { _, _ -> }
        .collect {
            // A reload needs a loaded parcel with details; if parcelId is null here, the !!
            // throws.
            val parcelId = viewModel.parcel.value?.parcelDetails?.parcelId
            viewModel.loadParcel(parcelId!!)
        }
}
