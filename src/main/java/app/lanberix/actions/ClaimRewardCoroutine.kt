/*
 * Claims a parcel reward through the repository and updates loadState: LOADING on start, then
 * SUCCESS with navigation to the reward success screen when a response arrives.
 */
package app.lanberix.actions

import app.parcel.event.ParcelUiEvent
import app.ui.mapErrors
import com.app.dravano.application.Constants
import com.app.dravano.lanberix.data.model.ClaimParcelRewardRequest
import com.app.dravano.lanberix.presentation.LanberixViewModel
import kotlinx.coroutines.flow.onStart

suspend fun claimRewardCoroutine(
    model: LanberixViewModel,
    claimRequest: ClaimParcelRewardRequest
) {
    val flow = model.parcelRepository.claimParcelReward(claimRequest).onStart {
        model.loadState.value = Constants.LoadingState.LOADING
    }
    // On failure loadState goes back to NONE, not FAILURE, and nothing is shown to the user.
    flow.mapErrors { _, _ ->
        model.loadState.value = Constants.LoadingState.NONE
    }.collect { response ->
        model.loadState.value = Constants.LoadingState.SUCCESS
        model.navigate(ParcelUiEvent.NavigateToClaimRewardSuccess(response.title, response.description))
        model.isDialogVisible.value = true
    }
}
