/*
 * Sets the view model's load state to LOADING; being a FlowCollector extension, it needs a
 * collector receiver, as inside a flow block.
 */
package app.dairy.skip

import com.app.dravano.application.Constants.LoadingState
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
class ShowLoadingForUpdate(private val viewModel: EditDeliveryViewModel) {
    suspend operator fun FlowCollector<*>.invoke() {
        viewModel.loadState.value = LoadingState.LOADING
    }
}
