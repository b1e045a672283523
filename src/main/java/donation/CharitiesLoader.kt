/*
 * Fetches the charities list through the view model's repository and reports progress by posting
 * to the view model's loadState and charitiesList.
 */
package donation

import com.app.dravano.application.Constants
import app.ui.mapErrors as onError
import kotlinx.coroutines.flow.onStart

/**
 * Loads the charities list for the donation screen.
 */
class CharitiesLoader(private val viewModel: DonationViewModel) {

    suspend fun load() {
        val flow = viewModel.repository.fetchCharities()
        val handlingFlow = flow.onStart {
            viewModel.loadState.postValue(Constants.LoadingState.LOADING)
        }
        // On any error only FAILURE is posted; each emitted list posts SUCCESS first, then the
        // list itself.
        handlingFlow.onError { _, _ ->
            viewModel.loadState.postValue(Constants.LoadingState.FAILURE)
        }.collect { charitiesList ->
            viewModel.loadState.postValue(Constants.LoadingState.SUCCESS)
            viewModel.charitiesList.postValue(charitiesList)
        }
    }
}
