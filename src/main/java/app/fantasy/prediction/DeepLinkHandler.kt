package app.fantasy.prediction

import com.app.dravano.application.RxBus
import com.app.dravano.fantasy.presentation.fragments.FantasyMainFragment

/**
 * Passes the link to the dashboard deep-link handling and finishes the
 * fragment's activity.
 */
class DeepLinkHandler(
    private val fragment: FantasyMainFragment
) : (String) -> Unit {
    override fun invoke(link: String) {
        RxBus.doDeepLinkFromDashboard(link)
        // The link is handed off before finishing; a detached fragment skips finishing.
        fragment.getActivity()?.finish()
    }
}
