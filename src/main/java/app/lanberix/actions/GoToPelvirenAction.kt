package app.lanberix.actions

import com.app.dravano.application.Config
import com.app.dravano.application.RxBus
import com.app.dravano.lanberix.presentation.LanberixActivity
import com.app.dravano.utils.AppDeepLink

/**
 * The "Go to PelviRen" button of the reward-claimed dialog: opens PelviRen through the dashboard
 * deep link and closes the parcel screens, as the default-dialog event does.
 */
class GoToPelvirenAction(private val activity: LanberixActivity) : () -> Unit {
    override fun invoke() {
        RxBus.doDeepLinkFromDashboard(Config.getURL() + AppDeepLink.DEEP_LINKS.PELVIREN.value)
        activity.finish()
    }
}
