/*
 * Handles a network error response. Only errors typed BASKET_PARTNER open a non-cancelable dialog
 * that offers continue-to-checkout or close. The dialog's result goes to DialogResultCallback,
 * which can add the plan to the basket again with override; other error types are ignored.
 */
package app.xoom.checkout

import app.bottomsheet.options.AlertDialogFragment
import com.app.dravano.R
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.v2.ui.xoom.XoomActivity

class BasketPartnerErrorHandler(private val activity: XoomActivity) : (NetworkErrorResponse) -> Unit {
    override fun invoke(data: NetworkErrorResponse) {
        if (data.type == "BASKET_PARTNER") {
            val result = data.message
            // A null message gives an empty dialog body rather than skipping the dialog.
            val dialog = AlertDialogFragment.newInstance(
                message = result ?: "",
                positiveButton = activity.getString(R.string.continue_to_checkout),
                negativeButton = activity.getString(R.string.btn_close),
                cancelable = false
            )
            dialog.showWithPresenter(activity.supportFragmentManager, DialogResultCallback(activity))
        }
    }
}
