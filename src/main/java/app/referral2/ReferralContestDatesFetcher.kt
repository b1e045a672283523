/*
 * Loads the referral contest dates into contestDatesResponse. The state goes to LOADING when the
 * flow starts, FAILURE on any error with its details ignored, and SUCCESS when a response arrives.
 */
package app.referral2

import app.ui.mapErrors as onError
import com.app.dravano.application.Constants
import kotlinx.coroutines.flow.onStart

class ReferralContestDatesFetcher(private val viewModel: ReferralContestViewModel) {
    suspend fun fetch() {
        viewModel.repository.fetchReferralContestDates()
            .onStart { viewModel.loadState.value = Constants.LoadingState.LOADING }
            .onError({ _, _ ->
                viewModel.loadState.value = Constants.LoadingState.FAILURE
            })
            .collect { response ->
                viewModel.loadState.value = Constants.LoadingState.SUCCESS
                viewModel.contestDatesResponse.value = response
            }
    }
}
