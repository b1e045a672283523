/*
 * Builds the message dialog by passing every argument unchanged to
 * AlertDialogFragment.newInstance.
 */
package dialog

import androidx.fragment.app.DialogFragment
import app.bottomsheet.options.AlertDialogFragment

/**
 * A message dialog with a single (positive) button.
 */
object InformativeDialogFragment {

    /**
     * There is no JvmOverloads, so Java callers must pass isCancelable.
     */
    @JvmStatic
    fun newInstance(message: String?, btnPosiText: String?, isCancelable: Boolean = true): DialogFragment =
        AlertDialogFragment.newInstance(message = message, positiveButton = btnPosiText, cancelable = isCancelable)
}
