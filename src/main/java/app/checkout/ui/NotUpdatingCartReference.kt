/*
 * When invoked, pops the checkout fragment's parent back stack and does nothing else.
 */
package app.checkout.ui

internal class NotUpdatingCartReference(private val receiver: CheckoutScreenFragment) : Function0<Unit> {
    override fun invoke() {
        receiver.parentFragmentManager.popBackStack()
    }
}
