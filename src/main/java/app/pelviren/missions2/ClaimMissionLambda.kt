/*
 * Builds the claim pipeline: the repository's flow gets a loading hook on start, its errors are
 * mapped through mapErrors with ClaimErrorLambda as the handler, and the result is collected by
 * ClaimSuccessCollector.
 */
package app.pelviren.missions2

import com.app.dravano.pelviren.data.model.common.ClaimMission
import com.app.dravano.pelviren.data.model.request.RequestClaim
import kotlinx.coroutines.flow.onStart
import app.ui.mapErrors

// Claims a mission reward, publishing loading, failure and success states on the view model
class ClaimMissionLambda(
    @JvmField val viewModel: MissionsLandingViewModel,
    @JvmField val request: RequestClaim,
    @JvmField val missionId: Int,
    @JvmField val type: String,
    @JvmField val points: Int?
) {
    /**
     * Suspends until the flow finishes, passing mission id, type and points to the collector for
     * analytics.
     */
    suspend fun invoke() {
        val flow = viewModel.repository.claimMission(request)
        
        val showLoading = ShowLoadingLambda(viewModel)
        // onStart runs before upstream collection begins, so LOADING shows first.
        val errorHandling = flow.onStart(showLoading::invoke)
        var flow2 = errorHandling.mapErrors<ClaimMission>(ClaimErrorLambda(viewModel))
        
        val collector = ClaimSuccessCollector(viewModel, missionId, type, points)
        flow2.collect(collector)
    }
}
