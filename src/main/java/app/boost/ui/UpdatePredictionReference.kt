package app.boost.ui

import app.fantasy.bracket.SavePredictionJob
import com.app.dravano.fantasy.data.model.UserMatchPrediction
import com.app.dravano.fantasy.presentation.viewmodels.MatchPredictionViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class UpdatePredictionReference(
    private val receiver: MatchPredictionViewModel
) : (UserMatchPrediction) -> Unit {
    override fun invoke(prediction: UserMatchPrediction) {
        receiver.run {
            // Saving runs in a coroutine. The prediction state is read once, at launch, and is
            // null when no open-play match info is loaded.
            receiver.viewModelScope.launch(
                context = Dispatchers.Default,
                block = SavePredictionJob(
                    viewModel = receiver,
                    userMatchPrediction = prediction,
                    predictionState = responseState.value?.openPlayMatch?.matchInfo?.predictionsState
                )
            )
        }
    }
}
