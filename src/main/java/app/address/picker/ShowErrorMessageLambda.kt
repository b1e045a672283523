package app.address.picker

import app.bottomsheet.options.AlertDialogFragment
import com.app.dravano.R
import com.app.dravano.v2.ui.address.ActivityUserAddress

/**
 * Reports a failure in a dialog with a try-again button, for use wherever a (String) -> Unit error
 * callback is expected.
 */
class ShowErrorMessageLambda(
    private val activity: ActivityUserAddress
) : (String) -> Unit {

    override fun invoke(message: String) {
        val errorDialog = AlertDialogFragment.AlertDialogBuilder.newInstance(
            message = message,
            positiveButton = activity.getString(R.string.label_try_again)
        )
        errorDialog.show(activity.supportFragmentManager)
    }
}
