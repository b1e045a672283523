/*
 * Shows a given message in a cancelable alert dialog with only a close button, on the activity's
 * support fragment manager and with no result callback.
 */
package app.xoom.checkout

import app.bottomsheet.options.AlertDialogFragment
import com.app.dravano.R
import com.app.dravano.v2.ui.xoom.XoomActivity

class XoomErrorDialogHandler(private val activity: XoomActivity) : (String) -> Unit {
    override fun invoke(message: String) {
        val dialog = AlertDialogFragment.newInstance(
            message = message, positiveButton = activity.getString(R.string.close),
            cancelable = true)
        dialog.showWithPresenter(activity.supportFragmentManager, null)
    }
}
