/*
 * Requests referral streaks info through the repository's response flow, posting LOADING when
 * collection starts and FAILURE on error. Each emitted response posts SUCCESS, then sets the
 * streaks info.
 */
package app.loyalty.referral2

import app.ui.mapErrors as onError
import com.app.dravano.application.Constants
import kotlinx.coroutines.flow.onStart

suspend fun referralStreaksLoadAction(viewModel: ReferralViewModel) {
    val repository = viewModel.loyaltyRepository
    repository.responseToFlow {
        repository.api.getReferralStreaksInfo()
    }.onStart {
        viewModel.loadState.postValue(Constants.LoadingState.LOADING)
    }
        .onError { _, _ ->
            viewModel.loadState.postValue(Constants.LoadingState.FAILURE)
        }
        .collect {
            viewModel.loadState.postValue(Constants.LoadingState.SUCCESS)
            // Assigned directly rather than posted, unlike the load state.
            viewModel.streaksInfo.value = it
        }
}
