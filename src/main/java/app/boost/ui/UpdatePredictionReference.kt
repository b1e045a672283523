package app.boost.ui

import com.app.dravano.fantasy.data.model.UserMatchPrediction
import com.app.dravano.fantasy.presentation.viewmodels.MatchPredictionViewModel

internal class UpdatePredictionReference(
    private val receiver: MatchPredictionViewModel
) : (UserMatchPrediction) -> Unit {
    /**
     * Records the changed answer in the view model, which keeps the latest answer per question
     * until the predictions are submitted.
     */
    override fun invoke(prediction: UserMatchPrediction) {
        receiver.onPredictionChange(prediction)
    }
}
