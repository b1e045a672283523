/*
 * Works as a function over network errors. Only errors typed BASKET_PARTNER open an alert in the
 * fragment's child fragment manager, wired to BasketPartnerCallback. The alert is non-cancelable,
 * so the user must pick continue or dismiss. Other error types do nothing here.
 */
package app.cart2

import app.bottomsheet.options.AlertDialogFragment
import app.ui.SheetContract
import com.app.dravano.R
import com.app.dravano.data.network.NetworkErrorResponse

class BasketPartnerErrorHandler(val fragment: TiffinFragment) : (NetworkErrorResponse) -> Unit {
    override fun invoke(networkErrorResponse: NetworkErrorResponse) {
        if (networkErrorResponse.type == "BASKET_PARTNER") {
            // A null message gives an empty alert text rather than failing.
            val message = networkErrorResponse.message.orEmpty()
            val fragmentManager = fragment.childFragmentManager
            // This throws if the fragment is no longer attached when the error arrives.
            val context = fragment.requireContext()
            SheetContract.Helpers.showAndSetPresenter(
                AlertDialogFragment.newInstance(
                    message = message,
                    positiveButton = context.getString(R.string.slide_to_pay_continue),
                    negativeButton = context.getString(R.string.button_dismiss),
                    cancelable = false
                ),
                fragmentManager,
                BasketPartnerCallback(fragment)
            )
        }
    }
}
