/*
 * Handles the total value the same way as the box amount. It strips a leading zero, parses the
 * text as an Int into the request's totalValue, sets totalValueValid and refreshes the summary.
 */
package app.ramadan.widgets

import android.text.Editable
import android.text.TextWatcher
import com.app.dravano.v2.ui.ramadan.fragment.CustomBoxFragment

class TotalValueWatcher(private val fragment: CustomBoxFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        if (s.toString().isNotBlank()) {
            // Removing the zero re-runs this watcher on the edited text, so "007" loses one zero
            // per pass and ends as "7", which parses as valid.
            if (s.toString().startsWith("0")) {
                fragment.totalValueValid = false
                s?.delete(0, 1)
            } else {
                // toIntOrNull returns null beyond Int.MAX_VALUE or on non-digit text.
                val total = s.toString().toIntOrNull()
                if (total != null) {
                    fragment.request.apply {
                        totalValue = total
                    }
                }
                fragment.totalValueValid = total != null
            }
            fragment.updateSummary()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
