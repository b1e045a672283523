/*
 * Handles a network error response on the active cart by showing an error dialog with a got-it
 * button in the child fragment manager, but only for errors typed as basket validation.
 */
package app.cart

import app.bottomsheet.options.DialogFactory
import com.app.dravano.R
import com.app.dravano.checkout.presentation.ui.view.cart.ActiveCartFragment
import com.app.dravano.data.network.NetworkErrorResponse

internal class BasketValidationErrorHandler(
    private val cartFragment: ActiveCartFragment
) : Function1<NetworkErrorResponse, Unit> {
    override fun invoke(response: NetworkErrorResponse) {
        if (response.type == "BASKET_VALIDATION") {
            val message = response.message
            // A null message shows nothing, because the dialog text comes straight from the
            // response.
            if (message != null) {
                val fragment = cartFragment
                DialogFactory.create(
                    message,
                    false,
                    fragment.getString(R.string.got_it),
                    R.drawable.ic_dialog_error_icon
                ).show(fragment.childFragmentManager, null)
            }
        }
    }
}
