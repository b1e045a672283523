/*
 * Handles a saved-survey response by marking surveys as loaded and reloading the user in the view
 * model's scope. Only if a user comes back does it store that user and publish the response.
 */
package app.profile

import androidx.lifecycle.viewModelScope
import com.app.dravano.application.Constants
import com.app.dravano.profile.data.model.SaveSurveyResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SaveSurveyCollector(
    private val viewModel: ProfileViewModel
) : FlowCollector<SaveSurveyResponse> {
    override suspend fun emit(value: SaveSurveyResponse) {
        viewModel.surveysLoaded = true
        // Reload the user before publishing the saved survey result
        viewModel.viewModelScope.launch {
            val user = viewModel.fetchUser()
            if (user != null) {
                viewModel.loadState.postValue(Constants.LoadingState.SUCCESS)
                viewModel.sessionRepository.saveUser(user)
                viewModel.saveSurveyResult.postValue(value)
            } else {
                viewModel.loadState.postValue(Constants.LoadingState.FAILURE)
            }
        }
    }
}
