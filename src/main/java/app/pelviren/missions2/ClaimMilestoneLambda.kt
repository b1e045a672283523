/*
 * Claims a milestone through the view model's repository and sends loading, failure and success
 * updates back into that same view model.
 */
package app.pelviren.missions2

import app.ui.mapErrors as onError
import com.app.dravano.pelviren.data.model.request.RequestClaim
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onStart

class ClaimMilestoneLambda(
    val viewModel: MissionsLandingViewModel,
    private val claim: RequestClaim,
    private val missionId:Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Nothing runs until collect. Collect suspends until the claim flow completes, and the
        // coroutineScope argument is not used.
        val milestoneFlow = viewModel
            .repository
            .claimMilestone(claim)
        // Wraps the claim flow with the loading action, then attaches the failure handler
        milestoneFlow.onStart(ClaimMissionLoadingLambda(viewModel))
            .onError(ClaimMissionErrorLambda(viewModel))
            .collect(ClaimMissionCollector(viewModel, missionId))
    }
}
