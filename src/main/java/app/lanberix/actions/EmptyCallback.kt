/*
 * Dialog result callback that ignores every result code and payload.
 */
package app.lanberix.actions

import app.dialog2.ResultCallback

class EmptyCallback : ResultCallback {
    @SuppressWarnings("EmptyFunctionBlock")
    override fun onResult(resultCode: Int, result: Array<Any?>) {
    }
}
