/*
 * Runs one fetch of delivery nutrient reports and writes its progress into the given view model.
 * The load state becomes LOADING when collection starts, then SUCCESS for each emitted list, and
 * that list is stored in reports.
 */
package app.dairy.nutrition

import app.ui.mapErrors
import app.viewmodel2.SingleEvent
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.network.NetworkErrorResponse
import kotlinx.coroutines.flow.onStart

class NutrientReportsLoader(private val viewModel: NutrientReportsViewModel, private val forceRefresh: Boolean) {
    suspend operator fun invoke() {
        viewModel.dairyRepository.getDeliveryNutrientReports(forceRefresh)
            .onStart {
                viewModel.loadState.setValue(LoadingState.LOADING)
            }.mapErrors { error, _ ->
                if (error != null) {
                    viewModel.loadState.setValue(LoadingState.EMPTY)
                    viewModel.errorEvent.setValue(SingleEvent(NetworkErrorResponse(error.message), null))
                } else {
                    viewModel.loadState.setValue(LoadingState.FAILURE)
                }
            }.collect {
                viewModel.loadState.setValue(LoadingState.SUCCESS)
                viewModel.reports.setValue(it)
            }
    }
}
