/*
 * Maps a dialog result code to two optional callbacks: positive runs the first and neutral runs
 * the second. Any other code does nothing.
 */
package basket

import android.content.DialogInterface
import app.dialog2.ResultCallback

class DialogButtonListener(
    private val positiveAction: (() -> Unit)?,
    private val neutralAction: (() -> Unit)?
) : ResultCallback {
    override fun onResult(resultCode: Int, vararg result: Any) {
        when (resultCode) {
            DialogInterface.BUTTON_POSITIVE -> positiveAction?.invoke()
            DialogInterface.BUTTON_NEUTRAL -> neutralAction?.invoke()
        }
    }
}
