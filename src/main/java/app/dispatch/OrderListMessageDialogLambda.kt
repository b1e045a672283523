/*
 * Shows a message in a non-cancelable alert with an OK button on the fragment's child fragment
 * manager, with OrderCancelResultCallback finishing the activity when the dialog reports
 * RESULT_OK.
 */
package app.dispatch

import app.bottomsheet.options.AlertDialogFragment
import app.ui.SheetContract
import com.app.dravano.R

class OrderListMessageDialogLambda(private val fragment: CartFragment) : (String) -> Unit {

    override fun invoke(message: String) {
        AlertDialogFragment
            .newInstance(
                message = message,
                positiveButton = fragment.getString(R.string.button_ok),
                cancelable = false
            ).apply {
                SheetContract.Helpers.showAndSetPresenter(
                    this,
                    fragment.childFragmentManager,
                    OrderCancelResultCallback(fragment)
                )
            }
    }
}
