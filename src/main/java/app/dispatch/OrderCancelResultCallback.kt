/*
 * Finishes the host activity when the dialog reports RESULT_OK; other codes and the result array
 * are ignored.
 */
package app.dispatch

import android.app.Activity
import app.dialog2.ResultCallback

class OrderCancelResultCallback(private val fragment: CartFragment) : ResultCallback {

    override fun onResult(code: Int, result: Array<Any>) {
        if (code == Activity.RESULT_OK) {
            fragment.activity?.finish()
        }
    }
}
