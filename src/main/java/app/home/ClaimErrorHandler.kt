/*
 * Handles a failed daily collectable claim by clearing the loading state, then either reposting
 * the server's message or passing the throwable to the view model's general error handling.
 */
package app.home

import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.pelviren.data.model.response.CollectableClaim
import com.app.dravano.data.network.NetworkErrorResponse
import app.pelviren.ui.ErrorResultPoster
import kotlinx.coroutines.flow.FlowCollector

class ClaimErrorHandler(
    private val viewModel: HomeViewModel
) : (FlowCollector<CollectableClaim>, NetworkErrorResponse?, Throwable) -> Unit {
    override operator fun invoke(
        collector: FlowCollector<CollectableClaim>,
        errorResponse: NetworkErrorResponse?,
        throwable: Throwable
    ) {
        viewModel.loadState.value = LoadingState.NONE
        // A null response, or a null or empty message, goes to handleError; otherwise the message
        // is retagged DAILY_CLAIM_ERROR and posted to errorEvent.
        if (errorResponse != null && !errorResponse.message.isNullOrEmpty()) {
            ErrorResultPoster.postNetworkError(
                NetworkErrorResponse(errorResponse.message, "DAILY_CLAIM_ERROR"),
                null,
                viewModel.errorEvent
            )
        } else {
            viewModel.handleError(throwable)
        }
    }
}
