/*
 * Loads competition listings for an optional competitionId into the view model and updates its
 * loadState along the way. The state is LOADING when the flow starts and FAILURE on any error,
 * with the error details ignored. Each emitted value sets SUCCESS and stores the listings.
 */
package app.referral2

import app.ui.mapErrors as onError
import com.app.dravano.application.Constants
import kotlinx.coroutines.flow.onStart

class CompetitionListingFetcher(
    private val viewModel: ReferralContestViewModel,
    private val competitionId: Int?
) {
    suspend fun fetch() {
        viewModel.repository.fetchCompetitions(competitionId)
            .onStart { viewModel.loadState.value = Constants.LoadingState.LOADING }
            .onError({ _, _ ->
                viewModel.loadState.value = Constants.LoadingState.FAILURE
            })
            .collect { listings ->
                viewModel.loadState.value = Constants.LoadingState.SUCCESS
                // A later emission replaces any earlier listings.
                viewModel.competitionListings.value = listings
            }
    }
}
