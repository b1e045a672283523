/*
 * Handles each milestone the claim flow emits.
 */
package app.pelviren.missions2

import com.app.dravano.application.Constants
import com.app.dravano.pelviren.data.model.common.MissionsMilestone
import kotlinx.coroutines.flow.FlowCollector

class ClaimMissionCollector(
    private val viewModel: MissionsLandingViewModel,
    private val missionId:Int
    ) : FlowCollector<MissionsMilestone> {
    /**
     * A milestone arriving means the claim succeeded. The handler posts SUCCESS, reloads the
     * "ramadan" landing data, marks the milestone as claimed, posts true to errorLiveData and logs
     * a Progress_Bar claim event.
     */
    override suspend fun emit(milestone: MissionsMilestone) {
        viewModel.loadState.postValue(Constants.LoadingState.SUCCESS)
        viewModel.fetchLandingData("ramadan", true)
        viewModel.milestoneClaimed = true
        viewModel.errorLiveData.postValue(true)

        viewModel
            .analytics
            .trackMissionTreatsClaimed(
                "ramadan",
                missionId,
                "Progress_Bar"
            )
    }
}
