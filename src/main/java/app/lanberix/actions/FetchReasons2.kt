/*
 * Loads the return reasons for one key and reports progress through the model's loadState. LOADING
 * is set when collection starts and FAILURE when mapErrors reports an error. Each emitted result
 * sets SUCCESS, is stored on the model and opens the return-parcel dialog.
 */
package app.lanberix.actions

import app.parcel.event.ParcelUiEvent
import app.ui.mapErrors
import com.app.dravano.application.Constants.LoadState
import com.app.dravano.lanberix.presentation.LanberixViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class FetchReasons2(
    private val model: LanberixViewModel,
    private val reasonKey: String
) {
    suspend operator fun invoke() {
        model.parcelRepository.fetchReturnReasons(reasonKey)
            .onStart { model.loadState.value = LoadState.LOADING }
            .mapErrors { _, _ -> model.loadState.value = LoadState.FAILURE }
            .onEach { reasons ->
                model.loadState.value = LoadState.SUCCESS
                // Set before navigate so that the !! reads below get this emission's title and
                // reasons.
                model.pendingCancelReasons = reasonKey to reasons
                model.navigate(ParcelUiEvent.NavigateToReturnParcelDialog(
                    parcelId = reasonKey,
                    dialogTitle = model.pendingCancelReasons!!.second.title,
                    returnReasons = model.pendingCancelReasons!!.second.reasonsList
                ))
            }
            .collect()
    }
}
