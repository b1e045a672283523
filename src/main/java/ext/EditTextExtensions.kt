package ext

import android.widget.EditText
import app.dravano.extensions.moveCursorToEnd

/**
 * Readies a prefilled input for typing: the cursor goes after the existing text.
 */
fun EditText.prepareInput() {
    moveCursorToEnd()
}
