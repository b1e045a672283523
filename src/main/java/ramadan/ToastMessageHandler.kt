/*
 * Shows the given message in a single-button alert dialog on the activity's support fragment
 * manager, with no presenter attached.
 */
package ramadan

import app.bottomsheet.options.AlertDialogFragment
import app.ui.SheetContract
import com.app.dravano.v2.ui.ramadan.RamadanActivity

class ToastMessageHandler(
    private val activity: RamadanActivity
) : (String) -> Unit {

    override fun invoke(message: String) {
        val cancel = activity.getString(com.app.dravano.R.string.ok)
        val dialog = AlertDialogFragment.newInstance(
            message = message,
            negativeButton = cancel
        )
        SheetContract.showAndSetPresenter(dialog, activity.supportFragmentManager, null)
    }
}
