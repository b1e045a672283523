/*
 * Handles an error callback that takes a collector, an optional server error response and a
 * throwable. It sets the load state to SUCCESS and, only when a response is present, posts it as
 * an error event and passes the original delivery back to onDeliveryFetched.
 */
package app.dairy.skip

import app.pelviren.ui.postNetworkError
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.network.NetworkErrorResponse
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
class SkipSuccessHandler(private val viewModel: EditDeliveryViewModel) :
    Function3<FlowCollector<*>, NetworkErrorResponse?, Throwable, Unit> {
    override fun invoke(
        flowCollector: FlowCollector<*>,
        response: NetworkErrorResponse?,
        throwable: Throwable
    ) {
        viewModel.loadState.value = LoadingState.SUCCESS
        if (response != null) {
            postNetworkError(response, fragment = viewModel.errorEvent)
            viewModel.onDeliveryFetched(viewModel.originalDelivery.value)
        }
    }

}
