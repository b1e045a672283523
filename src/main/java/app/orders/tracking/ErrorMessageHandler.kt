/*
 * Turns a network error into an alert dialog on the order tracking activity. When invoked with the
 * error response, it shows an AlertDialogFragment that carries the error's message, using
 * SheetContract and the activity's support fragment manager.
 */
package app.orders.tracking

import app.bottomsheet.options.AlertDialogFragment
import app.ui.SheetContract
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.v2.ui.order.OrderTrackingActivity

class ErrorMessageHandler(val activity: OrderTrackingActivity) : Function1<NetworkErrorResponse, Unit> {
    override fun invoke(errorResponse: NetworkErrorResponse) {
        // A null message becomes an empty string, so the dialog still opens, only without text.
        val message = errorResponse.message?: ""
        val fragmentManager = activity.supportFragmentManager
        val context = activity.baseContext
        // The dialog is only shown while the activity still has a base context
        if (context != null) {
            SheetContract.show(
                AlertDialogFragment.newInstance(
                    message = message,
                    positiveButton = context.getString(2131952761),
                    cancelable = true
                ),
                fragmentManager,
                null
            )
        }
    }
}
