/*
 * Keeps the box amount on the fragment's request in step with a text field. It strips a leading
 * zero, records whether the text parsed as an Int, and refreshes the summary; blank text changes
 * nothing.
 */
package app.ramadan.widgets

import android.text.Editable
import android.text.TextWatcher
import com.app.dravano.v2.ui.ramadan.fragment.CustomBoxFragment

class BoxAmountWatcher(private val fragment: CustomBoxFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        if (s.toString().isNotBlank()) {
            // Deleting the zero edits the Editable, which runs this watcher again on the shorter
            // text: "05" becomes "5", which then parses and sets the flag true.
            if (s.toString().startsWith("0")) {
                fragment.boxAmountValid = false
                s?.delete(0, 1)
            } else {
                // toIntOrNull returns null above 2147483647 or on non-digit input.
                val amount = s.toString().toIntOrNull()
                if (amount != null) {
                    fragment.request.apply {
                        boxAmount = amount
                    }
                }
                fragment.boxAmountValid = amount != null
            }
            fragment.updateSummary()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
