/*
 * Handles each successful claim by marking the load state as succeeded, logging an analytics event
 * with the mission details and reloading landing data for the current tour.
 */
package app.pelviren.missions2

import android.os.Bundle
import app.analytics.AnalyticsTracker
import com.app.dravano.application.Constants
import com.app.dravano.pelviren.data.model.common.ClaimMission
import kotlinx.coroutines.flow.FlowCollector

class ClaimSuccessCollector(
    @JvmField val viewModel: MissionsLandingViewModel,
    @JvmField val missionId: Int,
    @JvmField val type: String,
    @JvmField val points: Int?
) : FlowCollector<ClaimMission> {

    override suspend fun emit(mission: ClaimMission) {
        viewModel.loadState.value = Constants.LoadingState.SUCCESS
        
        val analytics: AnalyticsTracker = viewModel.analytics
        val bundle = Bundle()
        bundle.putInt("Id", missionId)
        bundle.putString("Type", type)
        // A null points value is logged as 0.
        bundle.putInt("Points", points ?: 0)
        analytics.sendEvent("Mission_Points_Claimed", bundle)
        
        // When isDaily is false, the reload uses ramadan.
        val tourType = if (viewModel.isDaily) "daily" else "ramadan"
        viewModel.fetchLandingData(tourType, true)
        
        // These flags are set only on success; the error path leaves them unchanged.
        viewModel.milestoneClaimed = true
        viewModel.loadingLiveData.value = true
    }
}
