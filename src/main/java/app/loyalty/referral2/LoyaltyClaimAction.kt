/*
 * Submits a loyalty claim body through the repository's response flow and reports LOADING when
 * collection starts. Each outcome logs a reward event whose flag marks success or failure, then
 * sets the matching load state.
 */
package app.loyalty.referral2

import app.ui.mapErrors as onError
import com.app.dravano.application.Constants
import com.app.dravano.loyalty.model.LoyaltyClaimBody
import kotlinx.coroutines.flow.onStart

suspend fun loyaltyClaimAction(viewModel: ReferralViewModel, body: LoyaltyClaimBody) {
    val repository = viewModel.loyaltyRepository
    repository.responseToFlow { repository.api.claimLoyaltyBody(body) }
        .onStart {
            viewModel.loadState.postValue(Constants.LoadingState.LOADING)
        }
        .onError { response, throwable ->
            viewModel.logRewardEvent("Loyalty_Reward_Claim", false)
            viewModel.loadState.postValue(Constants.LoadingState.FAILURE)
            // The view model handles the error only after the failure event and state are posted.
            viewModel.handleError(response, throwable)
        }
        .collect {
            viewModel.logRewardEvent("Loyalty_Reward_Claim", true)
            viewModel.loadState.postValue(Constants.LoadingState.SUCCESS)
            // Assigned directly rather than posted, unlike the load state.
            viewModel.loyaltyResponse.value = it
        }
}
