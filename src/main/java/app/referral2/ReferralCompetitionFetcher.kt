/*
 * Fetches the referral competition into the view model and sets LOADING when the flow starts and
 * SUCCESS on each emission. An error with a non-empty message sets EMPTY and posts that error to
 * errorEvent. Any other error goes to the view model's handleError.
 */
package app.referral2

import app.pelviren.ui.ErrorResultPoster
import app.ui.mapErrors as onError
import com.app.dravano.application.Constants
import kotlinx.coroutines.flow.onStart

class ReferralCompetitionFetcher(private val viewModel: ReferralContestViewModel) {
    suspend fun fetch() {
        viewModel.repository.fetchReferralCompetition()
            .onStart { viewModel.loadState.value = Constants.LoadingState.LOADING }
            .onError({ error, throwable ->
                if (error != null && error.message?.isNotEmpty() == true) {
                    viewModel.loadState.value = Constants.LoadingState.EMPTY
                    ErrorResultPoster.postNetworkError(error, null, viewModel.errorEvent)
                } else {
                    // Only the throwable is passed on, because this branch can be reached with a
                    // null error.
                    viewModel.handleError(throwable)
                }
            })
            .collect { response ->
                viewModel.loadState.value = Constants.LoadingState.SUCCESS
                viewModel.competitionResponse.value = response
            }
    }
}
