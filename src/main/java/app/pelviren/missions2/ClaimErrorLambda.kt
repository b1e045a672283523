/*
 * Error handler for the claim flow that sets the view model's load state to failure.
 */
package app.pelviren.missions2

import com.app.dravano.application.Constants
import com.app.dravano.data.network.NetworkErrorResponse
import kotlinx.coroutines.flow.FlowCollector

class ClaimErrorLambda(
    @JvmField val viewModel: MissionsLandingViewModel
) : (FlowCollector<*>, NetworkErrorResponse?, Throwable) -> Unit {
    override operator fun invoke(collector: FlowCollector<*>, response: NetworkErrorResponse?, error: Throwable) {
        // The response and throwable go unread, so every error yields the same state.
        viewModel.loadState.value = Constants.LoadingState.FAILURE
    }
}
