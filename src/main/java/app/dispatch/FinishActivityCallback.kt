/*
 * Finishes the fragment's host activity when the reported request code equals Activity.RESULT_OK.
 */
package app.dispatch

import android.app.Activity
import app.dialog2.ResultCallback

class FinishActivityCallback(
    val fragment: OrderTrackingFragment<*>
): ResultCallback {
    override fun onResult(requestCode: Int, result: Array<out Any?>) {
        if (requestCode == Activity.RESULT_OK) {
            fragment.activity?.finish()
        }
    }
}
