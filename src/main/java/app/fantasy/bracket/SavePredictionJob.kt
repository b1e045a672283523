/*
 * Stores one user prediction by id and, for UNPREDICTED or PREDICTED answers, works out again
 * whether the user may submit.
 */
package app.fantasy.bracket

import com.app.dravano.fantasy.presentation.model.PredictionState
import com.app.dravano.fantasy.data.model.UserMatchPrediction
import com.app.dravano.fantasy.presentation.viewmodels.MatchPredictionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SavePredictionJob(
    private val viewModel: MatchPredictionViewModel,
    private val prediction: UserMatchPrediction,
    private val answerType: PredictionState
) {
    suspend fun execute() {
        // An entry with the same id is replaced, so the map's size counts distinct questions.
        viewModel.userPredictions[prediction.id] = prediction
        if (answerType == PredictionState.UNPREDICTED || answerType == PredictionState.PREDICTED) {
            val noneIsEmptyAnswer =
                !viewModel.userPredictions.values.any { prediction -> prediction.answer.isBlank() }
            var allQuestionAnswered = false
            if (!viewModel.userPredictions.isNullOrEmpty()) {
                val matchPrediction = viewModel.predictionResponse.value
                // Example: with 3 questions and 3 stored non-blank answers, submitting is allowed,
                // but with 2 it is not. A null predictionResponse always gives false.
                allQuestionAnswered =
                    matchPrediction?.openPlayMatch?.questions?.size == viewModel.userPredictions.size
            }
            // canSubmit is written on the main dispatcher.
            withContext(Dispatchers.Main) {
                viewModel.canSubmit.value = noneIsEmptyAnswer && allQuestionAnswered
            }
        }
    }
}
