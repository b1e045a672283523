package app.checkout.ui

import android.content.DialogInterface

/**
 * Handed to the CVV sheet, which dismisses or cancels it only when the sheet closes without a CVV.
 * The order is then not placed, so the slide-to-order button is shown again for another try.
 */
internal class CvvEventHandlerCallback(private val fragment: CheckoutScreenFragment) : DialogInterface {

    override fun cancel() = dismiss()

    override fun dismiss() {
        if (fragment.view != null) CheckoutScreenFragment.setSlideToOrderVisible(fragment, true)
    }
}
