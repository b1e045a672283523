/*
 * Posts a deep link, built from Config.URL plus the PELVIREN path, on RxBus and then finishes the
 * activity.
 */
package app.lanberix.actions

import com.app.dravano.application.Config
import com.app.dravano.application.RxBus
import com.app.dravano.lanberix.presentation.LanberixActivity
import com.app.dravano.utils.AppDeepLink

class OpenPelvirenAction(private val activity: LanberixActivity) : () -> Unit {
    override fun invoke() {
        RxBus.doDeepLinkFromDashboard(Config.URL + AppDeepLink.DEEP_LINKS.PELVIREN.value)
        activity.finish()
    }
}
