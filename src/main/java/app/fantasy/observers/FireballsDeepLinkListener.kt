/*
 * On any dialog result, posts the fireballs deep link from the currency metadata through RxBus and
 * finishes the activity; with no link set, it does nothing.
 */
package app.fantasy.observers

import app.pelviren.tour3.CurrencyMetaInfo
import app.dialog2.ResultCallback
import com.app.dravano.application.RxBus
import com.app.dravano.fantasy.presentation.FantasyActivity

class FireballsDeepLinkListener(private val activity: FantasyActivity) : ResultCallback {

    override fun onResult(requestCode: Int, result: Array<Any?>) {
        CurrencyMetaInfo.currencyMeta?.fantasyData?.fireballsDeepLink?.let {
            RxBus.doDeepLinkFromDashboard(it)
            activity.finish()
        }
    }
}
