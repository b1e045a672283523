/*
 * Click callback that logs an analytics event, reads the tournament info held in the fragment's
 * view model, and builds a rewards navigation action from its premium, free and match reward
 * links.
 */
package app.fantasy.prediction

import app.analytics.EventsManager
import app.navigation.findNavController
import com.app.dravano.R
import com.app.dravano.fantasy.presentation.fragments.FantasyMainFragment

/**
 * Logs the rewards-banner tap and navigates from the fantasy main screen to
 * the rewards screen with the tournament's reward links.
 */
class BannerTapHandler(
    private val fragment: FantasyMainFragment
) : () -> Unit {
    override fun invoke() {
        // A null analytics singleton throws IllegalStateException, so the tap is then neither
        // logged nor navigated.
        val eventsManager = EventsManager.instance
            ?: throw IllegalStateException("EventsManager must be initialized on app start")
        eventsManager.logEvent("Fantasy_Main_Banner_Tapped")
        var premiumRewardsLink = ""
        var freeRewardsLink = ""
        var matchRewardsLink = ""
        val tInfo = fragment.matchesViewModel.tournamentInfo.value
        // If the tournament info or its rewards are null, nothing navigates; a missing single link
        // falls back to an empty string, e.g. a null premium link passes "".
        tInfo?.rewards?.let { rw ->
            rw.tournamentRewardsLink?.let { premiumRewardsLink = it.premium ?: "" }
            rw.tournamentRewardsLink?.let { freeRewardsLink = it.free ?: "" }
            rw.matchRewardsLink?.let { matchRewardsLink = it }

            val action = FantasyMainToRewardsAction(
                premiumRewardsLink,
                freeRewardsLink,
                matchRewardsLink,
                false
            )
            val cur = findNavController(fragment).currentDestination()
            // A repeated tap after the main screen is left is ignored.
            if (cur?.id == R.id.fantasyMainFragment) {
                findNavController(fragment).navigate(action)
            }
        }
    }
}
