/*
 * Treats the keyboard's Done action in the CVV field as a submit and returns true to consume it.
 * Other actions return false and fall through to default handling.
 */
package app.bottomsheet.options

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class EditorActionListener(private val owner: CardNumberDialogFragment) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            owner.submitCardNumber(v!!)
            true
        } else {
             false
        }
    }
}
