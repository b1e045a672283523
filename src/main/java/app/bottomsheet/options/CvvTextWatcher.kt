/*
 * Enables the CVV submit button only while the field holds exactly three characters, so "12" or
 * "1234" leave it disabled.
 */
package app.bottomsheet.options

import android.text.Editable
import android.text.TextWatcher

class CvvTextWatcher(private val owner: CardNumberDialogFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Counts raw characters, spaces included. A null sequence compares unequal and disables
        // the button.
        owner.mBinding.submitButton.isEnabled = s?.length == 3
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
