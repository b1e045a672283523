/*
 * Builds a donation request from a point count and the view model's selected charity, then sends
 * it through the repository and posts loading, result and error state back to the view model's
 * LiveData.
 */
package donation

import com.app.dravano.application.Constants
import com.app.dravano.pelviren.data.model.request.RequestDonatePawPoints
import com.app.dravano.pelviren.data.model.response.Reward
import com.app.dravano.data.network.NetworkErrorResponse
import app.pelviren.ui.postNetworkError
import app.ui.mapErrors as onError
import kotlinx.coroutines.flow.onStart

/** Donates [points] paw points to the charity selected in [viewModel]. */
class DonatePawPointsRunner(
    private val points: Int,
    private val viewModel: DonationViewModel
) {

    suspend fun run() {
        val rewards = arrayListOf(Reward(points, "paw_points"))

        // With no charity selected, the slug falls back to an empty string and the request is
        // still sent.
        val request = RequestDonatePawPoints(
            viewModel.charity?.slug ?: "",
            rewards
        )

        val flow = viewModel.repository.donatePawPoints(request)
        val handlingFlow =
            flow.onStart {
                viewModel.loadState.postValue(Constants.LoadingState.LOADING)
            }

        // Failures reset loadState to NONE, not FAILURE. A non-empty network error message is
        // posted to errorEvent; otherwise the throwable goes to handleError, as when networkError
        // is null or its message is empty.
        handlingFlow.onError { networkError, throwable ->
            viewModel.loadState.postValue(Constants.LoadingState.NONE)
            if ((networkError == null || networkError.message.isNullOrEmpty()))
                viewModel.handleError(throwable)
            else {
                postNetworkError(
                    NetworkErrorResponse(networkError.message), null, viewModel.errorEvent
                )
            }
        }.collect { value ->
            viewModel.loadState.postValue(Constants.LoadingState.SUCCESS)
            viewModel.donatePawPointsResult.postValue(value)
        }

    }
}
