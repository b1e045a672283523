/*
 * Clears the view model's forceRefresh flag when the callback's code equals RESULT_OK; any other
 * code does nothing.
 */
package app.xoom.checkout

import android.app.Activity.RESULT_OK
import app.dialog2.ResultCallback

class ResultListener(val owner: XoomCheckoutFragment) : ResultCallback {
    override fun onResult(requestCode: Int, vararg result: Any?) {
        if (requestCode == RESULT_OK) owner.viewModel.forceRefresh = false
    }
}
