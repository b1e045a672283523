/*
 * Refreshes the parent's carts on any dialog result, ignoring the code and result array.
 */
package app.checkout.ui

import app.dialog2.ResultCallback

/**
 * Result callback for checkout dialogs.
 */
internal class CheckoutResultCallback(
    private val fragment: CheckoutScreenFragment
) : ResultCallback {

    override fun onResult(resultCode: Int, result: Array<Any?>) {
        fragment.parentViewModel.refreshCarts()
    }
}
