/*
 * Turns a network error into an alert dialog on the festival activity. An error whose type is
 * BASKET_PARTNER gets a prompt with add-to-basket and cancel buttons, and its result goes to
 * FestivalBasketCallback. Every other error gets a cancelable notice with only an OK button and no
 * callback. A null message is shown as an empty string.
 */
package app.festival2

import android.content.Context
import app.bottomsheet.options.AlertDialogFragment
import app.ui.SheetContract
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.festival.ui.FestivalVerticalActivity
import com.app.dravano.R

class BasketErrorHandler(
    private val activity: FestivalVerticalActivity
) : Function1<NetworkErrorResponse, Unit> {
    override fun invoke(error: NetworkErrorResponse) {
        // Only this exact, case-sensitive type string leads to the add-to-basket prompt.
        if (error.type == "BASKET_PARTNER") {
            val message = error.message ?: ""
            val fragmentManager = activity.getSupportFragmentManager()
            val context: Context = activity.baseContext
            // With cancelable = false the prompt cannot be dismissed by cancelling, so
            // FestivalBasketCallback gets the result of a button press.
            SheetContract.Helpers.showAndSetPresenter(
                AlertDialogFragment.newInstance(
                    message = message,
                    positiveButton = context.getString(R.string.lbl_add_to_basket),
                    negativeButton = context.getString(R.string.lbl_cancel),
                    cancelable = false
                ),
                fragmentManager,
                FestivalBasketCallback(activity)
            )
        } else {
            val message = error.message ?: ""
            val fragmentManager = activity.getSupportFragmentManager()
            val context: Context? = activity.baseContext
            if (context != null) {
                SheetContract.Helpers.showAndSetPresenter(
                    AlertDialogFragment.newInstance(
                        message = message,
                        positiveButton = context.getString(R.string.lbl_ok),
                        cancelable = true
                    ),
                    fragmentManager,
                    null
                )
            }
        }
    }
}
