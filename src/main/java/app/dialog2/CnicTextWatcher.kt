/*
 * Reformats the CNIC field after every edit and enables the submit button only when the value is
 * complete.
 */
package app.dialog2

import android.text.Editable
import android.text.TextWatcher
import app.dravano.extensions.moveCursorToEnd

class CnicTextWatcher(private val fragment: CnicDialogFragment) : TextWatcher {
    // Formats the input as XXXXX-XXXXXXX-X
    override fun afterTextChanged(input: Editable?) {
        if (input != null) {
            // Dashes are stripped and then reinserted. For example, 1234567890123 becomes
            // 12345-6789012-3 and 123456 becomes 12345-6, while up to five digits stay without a
            // dash.
            val sb = StringBuilder(input.toString().replace("-", ""))
            val formattedText = when (sb.length) {
                in 6..12 -> {
                    sb.insert(5, "-")
                    sb.toString()
                }
                in 13..Int.MAX_VALUE -> {
                    sb.insert(5, "-")
                    sb.insert(13, "-")
                    sb.toString()
                }
                else -> sb.toString()
            }
            // setText triggers this watcher again; this comparison ends the second pass, because
            // the text is already formatted by then.
            if (input.toString() != formattedText) {
                fragment.binding.inputField.setText(formattedText)
                fragment.binding.inputField.moveCursorToEnd()
            }
            // Only 15 characters, which is 13 digits plus two dashes, enables submit, also when
            // the text came already formatted.
            fragment.binding.submitButton.isEnabled = formattedText.length == 15

        }
    }

    override fun beforeTextChanged(input: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
