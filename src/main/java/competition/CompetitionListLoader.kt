/*
 * Loads the competition list into the shared view model's competitions, posting LOADING on start
 * and SUCCESS per response. Errors are split by what the error handler receives: a response
 * carrying a message becomes an EMPTY state plus a posted network error, and anything else goes to
 * the view model's handleError.
 */
package competition

import app.pelviren.ui.ErrorResultPoster
import app.ui.mapErrors as onError
import com.app.dravano.application.Constants
import kotlinx.coroutines.flow.onStart

internal class CompetitionListLoader(
    private val viewModel: CompetitionViewModel
) {
    suspend fun load() {
        val source = viewModel.repository.fetchCompetition()
            .onStart {
                viewModel.loadState.postValue(Constants.LoadingState.LOADING)
            }
            .onError { response, throwable ->
                if (null != response) {
                    // A server message is shown as an empty state instead of a generic failure
                    if (!response.message.isNullOrEmpty()) {
                        viewModel.loadState.postValue(Constants.LoadingState.EMPTY)
                        ErrorResultPoster.postNetworkError(response, null, viewModel.errorEvent)
                    } else {
                        // A response with a null or empty message is handled the same as having no
                        // response at all.
                        viewModel.handleError(throwable)
                    }
                } else {
                    viewModel.handleError(throwable)
                }
            }

        source.collect { response ->
            viewModel.loadState.postValue(Constants.LoadingState.SUCCESS)
            viewModel.competitions.postValue(response)
        }
    }
}
