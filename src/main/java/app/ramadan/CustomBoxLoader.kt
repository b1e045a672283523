/*
 * Sends a custom box request through the Ramadan repository and passes each step of the call to
 * the shared view model. loadState shows LOADING at start and FAILURE if the flow errors. Each
 * response sets SUCCESS and is stored in customBox.
 */
package app.ramadan

import app.ui.mapErrors
import com.app.dravano.application.Constants
import com.app.dravano.v2.models.ramadan.request.CustomBoxRequest
import com.app.dravano.v2.models.ramadan.response.CustomBoxResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import ramadan.requests.AddCustomBoxLambda

class CustomBoxLoader(
    private val viewModel: RamadanCategoriesViewModel,
    private val request: CustomBoxRequest,
) {
    suspend fun load() {
        // The request is fixed when the loader is built, so every load call sends the same
        // request.
        viewModel.ramadanRepository.responseToFlow(AddCustomBoxLambda(viewModel.ramadanRepository, request)::invoke)
            .onStart { viewModel.loadState.value = Constants.LoadingState.LOADING }
            .mapErrors { _, _ ->
                viewModel.loadState.postValue(Constants.LoadingState.FAILURE)
            }.collect(object : FlowCollector<CustomBoxResponse> {
                override suspend fun emit(value: CustomBoxResponse) {
                    viewModel.loadState.value = Constants.LoadingState.SUCCESS
                    viewModel.customBox.value = value
                }
            })
    }
}
