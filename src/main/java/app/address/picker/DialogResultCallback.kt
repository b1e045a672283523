/*
 * Maps a dialog result code to one of two optional actions. The positive button runs the first and
 * the negative button the second; any other code, or a null action, does nothing.
 */
package app.address.picker

import android.content.DialogInterface
import app.dialog2.ResultCallback

internal class DialogResultCallback(
    private val positiveAction: (() -> Unit)?,
    private val negativeAction: (() -> Unit)?
) : ResultCallback {
    override fun onResult(resultCode: Int, result: Array<Any?>) {
        when (resultCode) {
            DialogInterface.BUTTON_POSITIVE -> positiveAction?.invoke()
            DialogInterface.BUTTON_NEGATIVE -> negativeAction?.invoke()
        }
    }
}
