/*
 * Shows an API response in an alert dialog on the checkout screen's child fragment manager. The
 * title is "Successfully!" when status is true and empty otherwise, the body is the message, and
 * the button uses the ok string resource.
 */
package app.checkout.ui

import com.app.dravano.R
import com.app.dravano.data.network.APIResponse
import app.bottomsheet.options.AlertDialogFragment
import app.ui.SheetContract

internal class ResponseHandler(private val fragment: CheckoutScreenFragment) :
    Function1<APIResponse, Unit> {
    override fun invoke(it: APIResponse) {
        AlertDialogFragment.newInstance(
            (if ((it.status)) "Successfully!" else ""), it.message,
            fragment.getString(R.string.ok)).showWithPresenter(fragment.childFragmentManager, null)
    }
}
