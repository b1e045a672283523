/*
 * Loads the history listing for one competition and season into the shared view model, with
 * LOADING on start, FAILURE from the error handler and SUCCESS per response.
 */
package competition

import app.ui.mapErrors as onError
import com.app.dravano.application.Constants
import kotlinx.coroutines.flow.onStart

internal class CompetitionHistoryLoader(
    private val viewModel: CompetitionViewModel,
    private val competitionId: String?,
    private val seasonId: String?
) {
    suspend fun load() {
        val source = viewModel.repository.fetchCompetitionHistory(competitionId, seasonId)
            .onStart {
                viewModel.loadState.postValue(Constants.LoadingState.LOADING)
            }
            .onError { _, _ ->
                viewModel.loadState.postValue(Constants.LoadingState.FAILURE)
            }

        source.collect { response ->
            viewModel.loadState.postValue(Constants.LoadingState.SUCCESS)
            // Only the listing part of the response is kept, and it is posted without checking for
            // emptiness.
            viewModel.historyListing.postValue(response.historyListing)
        }
    }
}
