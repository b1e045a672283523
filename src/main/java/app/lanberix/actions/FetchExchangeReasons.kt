package app.lanberix.actions

import app.parcel.event.ParcelUiEvent
import app.ui.mapErrors
import com.app.dravano.core.LanberixError
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.lanberix.presentation.LanberixViewModel
import kotlinx.coroutines.flow.onStart

/**
 * Loads the exchange reasons of a parcel (the reasons served by its CN number) and opens the
 * exchange dialog with them. The reasons are kept in pendingExchangeReasons with the parcel id, so
 * a second tap on the same parcel reuses them. LOADING while the request runs, then SUCCESS, or
 * FAILURE on an error (a refusal's alert is shown).
 */
@Suppress("FunctionName")
suspend fun FetchExchangeReasons(model: LanberixViewModel, parcelId: String) {
    model.parcelRepository.fetchReasonsByCn(parcelId)
        .onStart { model.loadState.value = LoadingState.LOADING }
        .mapErrors { _, throwable ->
            model.loadState.value = LoadingState.FAILURE
            // A refusal is shown as the return itself shows one (ReturnParcelLambda).
            if (throwable is LanberixError) model.navigate(ParcelUiEvent.AlertEvent.CancelReasonAlert(throwable.title, throwable.message.orEmpty()))
        }
        .collect { reasons ->
            model.loadState.value = LoadingState.SUCCESS
            model.pendingExchangeReasons = parcelId to reasons
            model.navigate(ParcelUiEvent.NavigateToExchangeParcelDialog(parcelId, reasons.title, reasons.reasonsList))
        }
}
