package app.checkout.ui

import app.dialogs.CvvBottomSheet
import app.ui.SheetContract

internal class CvvEventHandler(private val fragment: CheckoutScreenFragment) :
    Function1<String, Unit> {
    override fun invoke(event: String) {
        // Every other string is ignored.
        if (event == "ASK_FOR_CVV") {
            // May be null, in which case the sheet gets a null maskedCardNumber.
            val cardDetail = fragment.viewModel.getSelectedCard().value;
            fragment.run {
                SheetContract.Helpers.showAndSetPresenter(
                    sheet = CvvBottomSheet.newInstance(
                        maskedCardNumber = cardDetail?.number,
                        callback = CvvEventHandlerCallback(this)
                    ) , fragmentManager = childFragmentManager,
                    // The order waiting for the CVV (stored by the card check before it asked): the sheet's CVV places it.
                    presenter = viewModel.ratingPrompt
                )
            }

        }
    }
}
