/*
 * Shows a network error's message in a cancelable alert dialog with a single OK button, on the
 * loyalty activity's fragment manager.
 */
package loyalty

import app.bottomsheet.options.AlertDialogFragment
import com.app.dravano.R
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.loyalty.ui.activity.LoyaltyMainActivity
import app.ui.SheetContract.Helpers

class LoyaltyErrorDialogHandler(
    private val activity: LoyaltyMainActivity
) : Function1<NetworkErrorResponse, Unit> {

    override fun invoke(error: NetworkErrorResponse) {
        // A null message becomes an empty string, so the dialog still opens with no text.
        val message = error.message ?: ""
        val fragmentManager = activity.supportFragmentManager
        val ctx = activity.baseContext
        // The OK label needs a Context; when baseContext is null, no dialog is shown at all.
        if (ctx != null) {
            Helpers.showAndSetPresenter(
                AlertDialogFragment.newInstance(
                    message = message,
                    positiveButton = ctx.getString(R.string.ok),
                    cancelable = true
                ),
                fragmentManager,
                null
            )
        }
    }
}
