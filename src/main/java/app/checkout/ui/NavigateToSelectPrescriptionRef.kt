package app.checkout.ui

import basket.CustomerInfoIntent

class NavigateToSelectPrescriptionRef(private val receiver: CheckoutFragment) :
    () -> Unit {
    override fun invoke() {
        val provider: CustomerInfoIntent = receiver.basketAdapter
        val context = receiver.requireContext()
        // Opens the customer info screen in mode 6 for the basket's partner category.
        receiver.startActivity(provider.createIntent(context, 6, 0, receiver.checkoutViewModel.partnerCategory, null, 0))
    }
}
