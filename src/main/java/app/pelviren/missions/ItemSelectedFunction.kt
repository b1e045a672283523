/*
 * Reacts to a tap on a mission card by closing any open progress or tour dialog, reporting the tap
 * to analytics, and, for a mission not yet complete, opening a message sheet. The sheet gets a
 * MissionRedirectionHandler, so confirming it can hand the mission's deep link back to the
 * activity.
 */
package app.pelviren.missions

import app.analytics.EventsManager
import app.bottomsheet.options.MessageDialogFragment
import app.ui.SheetContract
import com.app.dravano.pelviren.data.model.common.Missions

// Handles a tap on a mission card
class ItemSelectedFunction(private val receiver: MissionsListFragment) : (Missions) -> Unit {
    override fun invoke(missions: Missions) {
        val fragment = receiver
        fragment.progressDialog?.dismiss()
        fragment.missionsViewModel.dismissTourDialog()
        val type = fragment.missionType
        // The analytics label comes from a string resource chosen by tab type; any other value,
        // null included, gets the third resource.
        val missionName: String = when (type) {
            "weekly" -> fragment.getString(2131953277)
            "monthly" -> fragment.getString(2131953205)
            else -> fragment.getString(2131953174)
        }
        val missionId = missions.missionId
        // The tap is tracked only when both id and completion flag are present; EventsManager must
        // be initialised first or this throws.
        if (missionId != null) {
            val id = missionId.toInt()
            val isComplete = missions.missionIsComplete
            if (isComplete != null) {
                val eventsManager = EventsManager.instance
                    ?: throw IllegalStateException("EventsManager must be initialized on app start")
                eventsManager.trackMissionCardTapped(missionName, id, isComplete)
            }
        }
        val missionRedirection = missions.missionRedirection
        // Only an explicit false opens the sheet; a null completion flag shows nothing.
        if (missions.missionIsComplete == false) {
            val messageDialog = MessageDialogFragment.newInstance(
                missionRedirection.title,
                missionRedirection.description,
                imageUrl = missions.icon,
                positiveText = missionRedirection.buttonTitle,
                isCancelable = true,
                size = 120
            )
            val fragmentManager = fragment.childFragmentManager
            SheetContract.showAndSetPresenter(messageDialog, fragmentManager, MissionRedirectionHandler(missionRedirection, fragment))
        }
    }
}
