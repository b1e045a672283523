/*
 * Clears the cached cart summary, refreshes delivery options, then resets the parent view model's
 * selection.
 */
package app.checkout.ui

class ResetTabRef(private val receiver: CheckoutScreenFragment) :
    () -> Unit {
    override fun invoke() {
        receiver.viewModel.cartSummary = null
        receiver.viewModel.updateDeliveryOptions()
        receiver.parentViewModel.resetSelection()
    }
}
