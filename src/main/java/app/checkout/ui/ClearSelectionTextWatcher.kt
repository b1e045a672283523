package app.checkout.ui

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher handler that clears selection state on text change.
 */
internal class ClearSelectionTextWatcher(
    private val fragment: DismissibleSheet
) : TextWatcher {

    /**
     * Only the finished text matters, so the before and during callbacks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Clear selection when the text changes
        fragment.hasInstructionText = false
        // Chips are cleared before updateDoneButtonState runs, so it sees no chip checked.
        fragment.binding.deliveryInstructionsCG.clearCheck()
        fragment.updateDoneButtonState()
    }
}
