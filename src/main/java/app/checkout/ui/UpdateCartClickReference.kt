/*
 * When invoked, requests a cart update on the parent view model, then pops the parent back stack.
 */
package app.checkout.ui

internal class UpdateCartClickReference(private val receiver: CheckoutScreenFragment) : Function0<Unit> {
    override fun invoke() {
        receiver.parentViewModel.updateCart(true)
        receiver.parentFragmentManager.popBackStack()
    }
}
