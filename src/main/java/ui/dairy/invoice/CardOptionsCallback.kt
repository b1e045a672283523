package ui.dairy.invoice

import android.content.DialogInterface

/**
 * The card sheet's DialogInterface on the invoice screen. The sheet's answer reaches the screen
 * through the presenter it is shown with (PaymentResultCallback), so closing the sheet needs
 * nothing more here.
 */
class CardOptionsCallback : DialogInterface {
    override fun cancel() {
    }

    override fun dismiss() {
    }
}
