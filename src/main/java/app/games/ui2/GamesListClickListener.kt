/*
 * A single listener for two games-screen buttons, chosen by kind. Kind 0 reloads the listing
 * through the view model. Any other kind closes the open dialog, logs a stats tap and asks the
 * host activity to show its list fragment.
 */
package app.games.ui2

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsTracker
import com.app.dravano.pelviren.ui.games.activity.GamesListActivity

// Click handler for the games screen: reloads the games listing or opens the game stats.
class GamesListClickListener(
    private val fragment: BackPressFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> fragment.viewModel.loadGamesListing()
            else -> {
                fragment.dialog?.dismiss()
                // Throws when analytics was not initialized.
                val eventsManager = AnalyticsTracker.instance
                    ?: throw IllegalStateException("EventsManager must be initialized on app start")
                eventsManager.sendEvent("Game_Stats_Tapped", Bundle())
                // Throws ClassCastException unless the host is GamesListActivity.
                val activity = fragment.requireActivity() as GamesListActivity
                activity.showListFragment()
            }
        }
    }
}
