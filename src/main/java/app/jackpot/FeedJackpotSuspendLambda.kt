/*
 * Sends the given rewards to the jackpot feed call and reports the outcome through the view
 * model's LiveData. LOADING is posted when the flow starts. An error posts FAILURE and donated
 * false. Each emitted value posts SUCCESS and donated true, then asks for fresh jackpot data.
 */
package app.jackpot

import app.ui.mapErrors as onError
import com.app.dravano.application.Constants
import com.app.dravano.pelviren.data.model.request.FeedJackpotRequest
import com.app.dravano.pelviren.data.model.response.Reward
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onStart

class FeedJackpotSuspendLambda(
    private val viewModel: JackpotViewModel,
    private val rewards: List<Reward>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.feedJackpot(FeedJackpotRequest(rewards))
            .onStart { viewModel.loadState.postValue(Constants.LoadingState.LOADING) }
            .onError { _, _ ->
                viewModel.loadState.postValue(Constants.LoadingState.FAILURE)
                viewModel.mutableDonated.postValue(false)
            }
            .collect {
                viewModel.loadState.postValue(Constants.LoadingState.SUCCESS)
                viewModel.mutableDonated.postValue(true)
                // Reloads so jackpotData shows the state after the feed.
                viewModel.loadJackpotData()
            }
    }
}
