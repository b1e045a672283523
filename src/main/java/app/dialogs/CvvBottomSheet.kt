package app.dialogs

import android.content.DialogInterface
import app.bottomsheet.options.CardNumberDialogFragment

/**
 * Makes the sheet that asks for the selected card's CVV before an order is placed. [callback] is
 * dismissed or cancelled with the sheet's answer.
 */
object CvvBottomSheet {

    @JvmStatic
    fun newInstance(maskedCardNumber: String?, callback: DialogInterface?): CardNumberDialogFragment =
        CardNumberDialogFragment.newInstance(maskedCardNumber, callback)
}
