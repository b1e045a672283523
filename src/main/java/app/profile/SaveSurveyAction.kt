/*
 * Saves profile survey data through a request that the user repository wraps in a flow, then
 * collects it with SaveSurveyCollector while tracking loadState.
 */
package app.profile

import app.ui.mapErrors as onError
import app.dravano.requests.SaveProfileSurveyRequest
import com.app.dravano.application.Constants
import com.app.dravano.profile.data.model.SaveSurveyData
import kotlinx.coroutines.flow.onStart

class SaveSurveyAction(
    private val viewModel: ProfileViewModel,
    private val surveyData: SaveSurveyData
) {
    suspend fun invoke() {
        val flow = viewModel.userRepository.responseToFlow {
            SaveProfileSurveyRequest(viewModel.userRepository, surveyData)()
        }
        // onStart posts LOADING before the request flow is collected, and the aliased error
        // handler posts FAILURE and ignores both of its arguments.
        flow.onStart { viewModel.loadState.postValue(Constants.LoadingState.LOADING) }
            .onError { _, _ -> viewModel.loadState.postValue(Constants.LoadingState.FAILURE) }
            .collect(SaveSurveyCollector(viewModel))
    }
}
