/*
 * Failure handler for the claim flow.
 */
package app.pelviren.missions2

import com.app.dravano.application.Constants
import com.app.dravano.pelviren.data.model.common.MissionsMilestone
import com.app.dravano.data.network.NetworkErrorResponse
import kotlinx.coroutines.flow.FlowCollector

class ClaimMissionErrorLambda(private val viewModel: MissionsLandingViewModel) :
    (FlowCollector<MissionsMilestone>, NetworkErrorResponse?, Throwable) -> Unit {
    /**
     * The collector, the network error body and the throwable are all ignored. The only effect is
     * to post FAILURE to the load state.
     */
    override fun invoke(
        p1: FlowCollector<MissionsMilestone>,
        p2: NetworkErrorResponse?,
        p3: Throwable
    ) {
        viewModel.loadState.postValue(Constants.LoadingState.FAILURE)
    }

}
