/*
 * Claims the reward for a referral objective through the repository's response flow, posting
 * LOADING when collection starts. On a true status it sends a milestone analytics event built from
 * the caller's values, publishes the response as a SingleEvent and refetches milestones. On error
 * the response goes to the view model's error event and then to its error handler.
 */
package app.loyalty.referral2

import android.os.Bundle
import app.ui.mapErrors as onError
import app.ui.handleErrorResponse
import app.viewmodel2.SingleEvent
import com.app.dravano.application.Constants
import com.app.dravano.loyalty.model.ReferralRewardRequest
import kotlinx.coroutines.flow.onStart

suspend fun referralMilestoneClaimAction(
    viewModel: ReferralViewModel,
    objectiveId: Int,
    milestoneId: Int,
    winnings: String,
    progress: Float,
) {
    val repository = viewModel.loyaltyRepository
    // Only objectiveId goes into the request; milestoneId, winnings and progress are used only for
    // the analytics bundle.
    repository.responseToFlow { repository.api.rewardReferral(ReferralRewardRequest(objectiveId)) }.onStart {
        viewModel.loadState.postValue(Constants.LoadingState.LOADING)
    }.onError { response, throwable ->
        handleErrorResponse(response, null, viewModel.errorEvent)
        viewModel.loadState.postValue(Constants.LoadingState.SUCCESS)
        viewModel.handleError(response, throwable)
    }.collect {
        // A response with a false status sends no analytics event and no milestone refetch; it
        // resets the load state and posts the claim result.
        if (it.status) {
            viewModel.getAnalytics().sendEvent(
                "Mega_Referral_Milestone_Claim",
                Bundle().apply {
                    putInt("Milestone_ID", milestoneId)
                    putInt("Objective_ID", objectiveId)
                    putString("Winnings", winnings)

                    putFloat("Milestone_Current_Progress", progress)
                })
            viewModel.rewardClaimResult.postValue(SingleEvent(it, null))
            // The milestone refetch starts only after the claim result has been posted.
            viewModel.fetchMilestones()
        } else {
            viewModel.loadState.postValue(Constants.LoadingState.SUCCESS)
            viewModel.rewardClaimResult.postValue(SingleEvent(it, null))
        }
    }
}
