/*
 * Start hook for the claim flow that sets the load state to LOADING, ignoring its collector.
 */
package app.pelviren.missions2

import com.app.dravano.application.Constants
import kotlinx.coroutines.flow.FlowCollector

class ShowLoadingLambda(
    @JvmField val viewModel: MissionsLandingViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.loadState.value = Constants.LoadingState.LOADING
    }
}
