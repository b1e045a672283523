/*
 * Runs before the claim flow starts emitting and posts LOADING, so the UI can show progress.
 */
package app.pelviren.missions2

import com.app.dravano.application.Constants
import com.app.dravano.pelviren.data.model.common.MissionsMilestone
import kotlinx.coroutines.flow.FlowCollector

class ClaimMissionLoadingLambda(private val viewModel: MissionsLandingViewModel) :
    suspend (FlowCollector<MissionsMilestone>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<MissionsMilestone>) {
        viewModel.loadState.postValue(Constants.LoadingState.LOADING)
    }
}
