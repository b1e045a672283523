/*
 * Clears keyboard focus when the keyboard action fires, which hides the cursor and the soft
 * keyboard.
 */
package app.bracket

import androidx.compose.ui.focus.FocusManager
import androidx.compose.foundation.text.KeyboardActionScope

class ScrollResetAction(private val focusManagerHandle: FocusManager) : (KeyboardActionScope) -> Unit {
    override fun invoke(p1: KeyboardActionScope) {
        focusManagerHandle.clearFocus()
    }
}
