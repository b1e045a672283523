/*
 * Shows a message in a non-cancelable alert with an OK button on an OrderTrackingFragment's child
 * fragment manager, with FinishActivityCallback as the presenter that receives the dialog's
 * result.
 */
package app.dispatch

import androidx.viewbinding.ViewBinding as BindingBase
import app.bottomsheet.options.AlertDialogFragment
import app.ui.SheetContract
import com.app.dravano.R

class OrderMessageDialogLambda(private val fragment: OrderTrackingFragment<*>) : (String) -> Unit {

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
                    FinishActivityCallback(fragment)
                )
            }
    }
}
