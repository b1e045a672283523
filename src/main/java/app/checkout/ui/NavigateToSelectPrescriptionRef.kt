package app.checkout.ui

import basket.CustomerInfoIntent

class NavigateToSelectPrescriptionRef(private val receiver: CheckoutFragment) :
    () -> Unit {
    override fun invoke() {
        val provider: CustomerInfoIntent = receiver.intentProvider
        val context = receiver.requireContext()
        // Passes the view model's current prescription data into the intent built by
        // intentProvider.
        receiver.startActivity(provider.buildIntent(context, 6, 0, receiver.viewModel.prescriptionData))
    }
}
