/*
 * Turns a network error into an alert dialog on RamadanActivity. BASKET_PARTNER errors get a
 * non-cancelable two-button dialog whose result goes to a DialogResultCallback, which retries the
 * add to cart or restores the quantity. Every other error type gets a cancelable single-button
 * dialog with no presenter.
 */
package ramadan

import android.content.Context
import app.bottomsheet.options.AlertDialogFragment
import app.ui.SheetContract
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.v2.ui.ramadan.RamadanActivity

class NetworkErrorHandler(
    private val activity: RamadanActivity
) : (NetworkErrorResponse) -> Unit {

    override fun invoke(error: NetworkErrorResponse) {
        if (error.type == "BASKET_PARTNER") {
            // A null message shows as an empty dialog body rather than failing.
            val message = error.message ?: ""

            val fm = activity.supportFragmentManager
            val context: Context = activity.baseContext
            val confirmButton = context.getString(com.app.dravano.R.string.basket_conflict_button)
            val cancel = context.getString(com.app.dravano.R.string.okay)
            val rationActivity = activity
            val dialog = AlertDialogFragment.newInstance(
                message = message,
                negativeButton = confirmButton,
                positiveButton = cancel,
                cancelable = false
            )
            // The callback is given the activity so onResult can reach its viewModel and retry the
            // add to cart.
            val presenter = DialogResultCallback(rationActivity)
            SheetContract.showAndSetPresenter(dialog, fm, presenter)

        } else {
            val message = error.message ?: ""
            val fm = activity.supportFragmentManager
            val context = activity.baseContext ?: return
            val cancel = context.getString(com.app.dravano.R.string.ok)
            val dialog = AlertDialogFragment.newInstance(
                message = message,
                negativeButton = cancel,
                cancelable = true
            )
            SheetContract.showAndSetPresenter(dialog, fm, null)
        }
    }
}
