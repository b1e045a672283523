package app.ramadan.widgets

import android.text.Editable
import android.text.TextWatcher
import com.app.dravano.v2.ui.ramadan.fragment.CustomBoxFragment

class TotalValueWatcher(private val fragment: CustomBoxFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Blank text is ignored, so an emptied field keeps the last total and its validity.
        if (s.toString().isNotBlank()) {
            // A leading zero is deleted one character at a time and marks the total invalid.
            if (s.toString().startsWith("0")) {
                s?.delete(0, 1)
                fragment.totalValueValid = false
            } else {
                fragment.request.apply {
                    // Values beyond Int.MAX_VALUE, or any non-digit text, make toInt throw.
                    totalValue = s.toString().toInt()
                }
                fragment.totalValueValid = true
            }
            fragment.updateSummary()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
