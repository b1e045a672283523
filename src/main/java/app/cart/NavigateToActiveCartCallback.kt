/*
 * Dialog result callback for the saved carts screen. On RESULT_OK it clears the basket navigation
 * state. When it was built with navigateToActive set, it also stops checkout loading and posts a
 * one-shot navigate-to-active-cart event. Any other result changes nothing.
 */
package app.cart

import app.dialog2.ResultCallback
import app.viewmodel2.SingleEvent
import com.app.dravano.checkout.presentation.ui.view.cart.SavedCartListingFragment

internal class NavigateToActiveCartCallback(
    private val savedCartFragment: SavedCartListingFragment,
    private val navigateToActive: Boolean
) : ResultCallback {
    override fun onResult(i: Int, result: Array<Any?>) {
        if (i == android.app.Activity.RESULT_OK) {
            savedCartFragment.viewModel.basketNavigationState.value = null
            if (navigateToActive) {
                savedCartFragment.viewModel.setCheckoutLoading(
                    false
                )
                savedCartFragment.viewModel.postNavigation(SingleEvent(
                    "NAVIGATE_TO_ACTIVE_CART",
                    null
                ))
            }
        }
    }
}
