package app.checkout.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/**
 * Enables the action button only for a changed value that lies within
 * the allowed range, and shows the error text for values outside it.
 */
class RangeInputWatcher(private val fragment: AmountSheetFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Do nothing
    }

    override fun afterTextChanged(s: Editable?) {
        // Enabled only when the text differs from the current value, is not blank and lies in
        // min..max inclusive. The blank check comes first, so toInt is never reached for blank
        // text. Example: min 1, max 10, current 5 gives "5" off, "7" on, "11" off.
        fragment.binding.actionButton.isEnabled =
            fragment.tipDialogData.tipAmount.toString() != fragment.binding.inputField.text.toString() &&
            fragment.binding.inputField.text.toString().isNotBlank() &&
            fragment.tipDialogData.minTip <= fragment.binding.inputField.text
                .toString().toInt() && fragment.binding.inputField.text.toString()
            .toInt() <= fragment.tipDialogData.maxTip

        // Warn user to enter digits within range
        if (fragment.binding.inputField.text.toString().isBlank()) {
            // Blank input counts as no entry, so no range error is shown.
            fragment.binding.errorText.visibility = View.GONE
        } else {
            // An unchanged in-range value keeps the error hidden even though the button stays off.
            fragment.binding.errorText.visibility = when (fragment.tipDialogData.minTip <= fragment.binding
                .inputField.text.toString().toInt() && fragment.binding.inputField.text.toString()
                .toInt() <= fragment.tipDialogData.maxTip) {
                true -> View.GONE
                false -> View.VISIBLE
            }
        }
    }
}
