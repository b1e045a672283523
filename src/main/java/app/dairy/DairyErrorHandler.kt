/*
 * Turns a NetworkErrorResponse into an alert dialog on the Dairy activity. BASKET_PARTNER, the
 * type that handleError gives a BasketConflictException, gets a non-cancelable two-button dialog
 * whose result goes to DairyDialogCallback. Every other type gets a cancelable one-button dialog
 * with no result handler.
 */
package app.dairy

import app.bottomsheet.options.AlertDialogFragment
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.milkVertical.ui.DairyMainActivity

/**
 * Invoked with the [NetworkErrorResponse]; shows the matching error dialog.
 */
class DairyErrorHandler(
    private val activity: DairyMainActivity,
) : (NetworkErrorResponse) -> Unit {
    override fun invoke(response: NetworkErrorResponse) {
        if (response.type == "BASKET_PARTNER") {
            // A null message becomes an empty string, so the dialog still opens.
            val message = response.message ?: ""
            val fragmentManager = activity.supportFragmentManager
            val baseContext = activity.baseContext
            AlertDialogFragment.newInstance(
                message = message,
                positiveButton = baseContext.getString(2131953396),
                negativeButton = baseContext.getString(2131951762),
                cancelable = false,
            ).showWithPresenter(fragmentManager, DairyDialogCallback(activity))
        } else {
            val message = response.message ?: ""

            val fragmentManager = activity.supportFragmentManager
            val baseContext = activity.baseContext
            // When baseContext is null, this error is dropped and no dialog is shown.
            if (baseContext != null) {
                val primaryText = baseContext.getString(2131952761)
                val properties = AlertDialogFragment.newInstance(
                    message = message,
                    positiveButton = primaryText,
                    cancelable = true,
                )
                properties.showWithPresenter(fragmentManager, null)
            }
        }
    }
}
