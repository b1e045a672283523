/*
 * Click handler for the active cart screen whose behaviour is fixed by the action code given at
 * construction. Action 0 goes back to the dashboard. Action 1 shows a confirmation dialog, and the
 * answer goes to SaveBasketCallback together with the basket. Any other value opens an options
 * bottom sheet. The listener keeps no state of its own and reads login status and the basket from
 * the fragment at click time.
 */
package app.cart

import android.os.Bundle
import android.view.View
import app.bottomsheet.options.AlertDialogFragment
import app.bottomsheet.options.DismissDialogFragment as OptionsBottomSheetFragment
import app.dravano.extensions.putEnum
import app.ui.SheetContract
import com.app.dravano.checkout.presentation.ui.view.cart.ActiveCartFragment

class CartActionClickListener(val fragment: ActiveCartFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.navigateToDashboard()
            }

            1 -> {
                // A signed-out user only sees the login prompt, and no dialog is built.
                if (!fragment.cartViewModel().isLoggedIn) {
                    fragment.showLoginPrompt()
                } else {
                    val basket = fragment.cartViewModel().cartRepository.basket.value
                    // With no basket loaded the click does nothing, and no message is shown.
                    if (basket != null) {
                        val message = fragment.getString(2131951913)
                        val negativeButton = fragment.getString(2131951763)
                        val positiveButton = fragment.getString(2131953397)
                        val dialog = AlertDialogFragment()
                        val bundle = Bundle()
                        bundle.putString("ARG_TITLE", null)
                        bundle.putString("ARG_MESSAGE", message)
                        bundle.putString("ARG_POSITIVE_BUTTON", positiveButton)
                        bundle.putString("ARG_NEGATIVE_BUTTON", negativeButton)
                        bundle.putString("ARG_NEUTRAL_BUTTON", null)
                        // The dialog can be cancelled and has no close button, so the user leaves
                        // it through a button or by cancelling.
                        bundle.putBoolean("ARG_CANCELABLE", true)
                        bundle.putBoolean("ARG_SHOW_CLOSE_BUTTON", false)
                        dialog.arguments = bundle
                        // SaveBasketCallback gets the basket read here, not one read when the
                        // user answers.
                        SheetContract.showWithListener(
                            dialog,
                            fragment.childFragmentManager,
                            SaveBasketCallback(fragment, basket)
                        )
                    }
                }
            }

            else -> {
                val sheet = OptionsBottomSheetFragment()
                val bundle = Bundle()
                // The flag is false and no partner category is given, because this sheet is opened
                // from the cart screen.
                bundle.putBoolean("IS_FROM_PRODUCT_LISTING", false)
                bundle.putEnum("PARTNER_CATEGORY", null)
                sheet.arguments = bundle
                sheet.show(fragment.childFragmentManager, null)
            }
        }
    }
}
