package app.lanberix.actions

import app.parcel.event.ParcelUiEvent
import app.ui.mapErrors
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.lanberix.presentation.LanberixViewModel
import kotlinx.coroutines.flow.onStart

/**
 * Loads the cancel reasons of a parcel and opens the cancel reason dialog with them. The reasons
 * are kept in pendingCancelReasons with the parcel id, so a second tap on the same parcel reuses
 * them. LOADING while the request runs, then SUCCESS, or FAILURE on an error (nothing is shown
 * then).
 */
@Suppress("FunctionName")
suspend fun FetchCancelReasons(model: LanberixViewModel, parcelId: String) {
    model.parcelRepository.fetchCancelReasons(parcelId)
        .onStart { model.loadState.value = LoadingState.LOADING }
        .mapErrors { _, _ -> model.loadState.value = LoadingState.FAILURE }
        .collect { reasons ->
            model.loadState.value = LoadingState.SUCCESS
            model.pendingCancelReasons = parcelId to reasons
            model.navigate(ParcelUiEvent.ShowCancelReasonSelectionDialog(reasons, parcelId))
        }
}
