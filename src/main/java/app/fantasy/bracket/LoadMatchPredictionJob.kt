/*
 * Fetches the prediction question for one match and then loads its predictions, calls the optional
 * callback and posts a submit event. loadState goes to LOADING at start and to SUCCESS on
 * completion, and errors go to errorEvent.
 */
package app.fantasy.bracket

import app.ui.mapErrors
import app.viewmodel2.SingleEvent
import com.app.dravano.application.Constants
import com.app.dravano.fantasy.presentation.viewmodels.MatchPredictionViewModel
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class LoadMatchPredictionJob(
    private val viewModel: MatchPredictionViewModel,
    private val matchId: String,
    private val onComplete: (() -> Unit)?
) {
    suspend fun execute() {
        viewModel.matchInfoRepository.getPredictionQuestion(matchId)
            .onStart { viewModel.loadState.value = Constants.LoadingState.LOADING }
            .onCompletion { viewModel.loadState.value = Constants.LoadingState.SUCCESS }
            .mapErrors { response, _ ->
                viewModel.errorEvent.value = SingleEvent(response, null)
            }
            .collect {
                // This sets loadState to LOADING again while predictions load, and onCompletion
                // sets it to SUCCESS after collection ends.
                viewModel.loadState.value = Constants.LoadingState.LOADING
                // This local hides the constructor's matchId and is read from predictionResponse
                // instead. If any link in that chain is null, nothing below runs.
                val matchId = viewModel.predictionResponse.value?.powerPlayMatch?.matchInfo?.id

                matchId?.let {
                    viewModel.loadPredictions(it)

                    onComplete?.invoke()

                    viewModel.submitEvent.value = SingleEvent(true, null)
                }
            }
    }

}
