/*
 * Opens the paw points info dialog with the cart summary's title and description lines. While
 * cartSummary is null, as it is right after ResetTabRef runs, nothing is shown.
 */
package app.checkout.ui

import app.observers.BundleFactory

class ShowPawPointsInfoRef(private val receiver: CheckoutScreenFragment) :
    () -> Unit {
    override fun invoke() {
        val summary = receiver.viewModel.cartSummary
        if (summary != null) {
            val title = summary.info.title
            val instructions = summary.info.description
            val dialog = PawPointsInfoDialog()
            val bundle = BundleFactory.of("ARG_TITLE", title)
            // The description is copied into an ArrayList because the bundle stores string array
            // lists.
            bundle.putStringArrayList("ARG_INSTRUCTIONS", ArrayList(instructions))
            dialog.arguments = bundle
            dialog.show(receiver.parentFragmentManager, null)
        }
    }
}
