/*
 * Claims a tapped mission's reward: it closes the tour and progress dialogs, marks the claim-done
 * tour step as shown, then asks the landing view model to claim by id.
 */
package app.pelviren.missions

import com.app.dravano.pelviren.data.model.common.Missions
import com.app.dravano.pelviren.data.model.request.RequestClaim
import com.app.dravano.v2.enums.MissionType

// Claims the reward of a completed mission
class MissionClaimFunction(private val receiver: MissionsListFragment) : (Missions?) -> Unit {
    override fun invoke(missions: Missions?) {
        val fragment = receiver
        fragment.missionsViewModel.dismissTourDialog()
        fragment.progressDialog?.dismiss()
        if (missions != null) {
            val missionId = missions.missionId
            // Nothing is claimed without an id; the tab type falls back to "weekly" when the
            // fragment has none.
            if (missionId != null) {
                val id = missionId.toInt()
                fragment.missionsViewModel.markTourShown(fragment.claimDoneType)
                fragment.missionsViewModel.claimMission(RequestClaim(id), id, fragment.missionType ?: "weekly", missions.total)
            }
        }
        // Setting isInitialized stops onDetach from sending the tour event.
        if (missions?.missionType == MissionType.OnBoarding) {
            fragment.hostViewModel.isInitialized = true
        }
    }
}
