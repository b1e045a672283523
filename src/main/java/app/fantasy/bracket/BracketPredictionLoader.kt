/*
 * Collects bracket predictions from the view model's use case, setting loadState to LOADING on
 * start, FAILURE on error and SUCCESS on each response before that response is applied to the view
 * model.
 */
package app.fantasy.bracket

import com.app.dravano.application.Constants
import com.app.dravano.fantasy.presentation.viewmodels.BracketPredictionViewModel
import app.ui.mapErrors
import kotlinx.coroutines.flow.onStart

class BracketPredictionLoader(private val viewModel: BracketPredictionViewModel) {
    suspend fun load() {
        viewModel.getBracketPredictionsUseCase()
            .mapErrors { _, _ ->
                viewModel.loadState.setValue(Constants.LoadingState.FAILURE)
            }
            .onStart {
                viewModel.loadState.setValue(Constants.LoadingState.LOADING)
            }
            .collect { response ->
                viewModel.loadState.setValue(Constants.LoadingState.SUCCESS)
                // applyResponse is an extension declared in BracketPredictionViewModel's
                // companion, so with() brings it into scope.
                with(BracketPredictionViewModel) { viewModel.applyResponse(response) }
            }
    }
}
