/*
 * When a dialog reports a result, this sends the dialog info's deep link, if there is one, to
 * RxBus. It then finishes the hosting activity with RESULT_OK and a finish_fantasy extra set to
 * true.
 */
package app.pelviren.ui

import android.app.Activity
import android.content.Intent
import app.dialog2.ResultCallback
import com.app.dravano.application.RxBus
import com.app.dravano.pelviren.data.model.common.DialogInfo

class DialogDismissCallback(
    val info: DialogInfo?,
    val fragment: ExchangeCenterFragment,
) : ResultCallback {
    override fun onResult(requestCode: Int, result: Array<Any?>) {
        val info = info
        if (info != null) {
            val deepLink = info.deepLink
            if (deepLink != null) {
                RxBus.doDeepLinkFromDashboard(deepLink)
            }
        }
        // The result is set before finish so the caller receives it. If the fragment is detached,
        // activity is null and both calls are skipped.
        fragment.activity?.setResult(Activity.RESULT_OK, Intent().putExtra("finish_fantasy", true))
        fragment.activity?.finish()
    }
}
