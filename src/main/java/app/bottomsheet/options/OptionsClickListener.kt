/*
 * Closes the message dialog on click; caller id 0 also reports the negative button to the dialog's
 * presenter, and any other id only dismisses.
 */
package app.bottomsheet.options

import android.content.DialogInterface
import android.view.View

class OptionsClickListener(private val obj: MessageDialogFragment, private val callerId: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (callerId) {
            0 -> {
                obj.dismiss()
                obj.presenter?.onResult(DialogInterface.BUTTON_NEGATIVE)
            }
            else -> {
                obj.dismiss()
            }
        }
    }
}
