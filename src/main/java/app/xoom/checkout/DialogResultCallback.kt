/*
 * When the dialog reports RESULT_OK as its request code, asks the activity's view model to add the
 * plan to the basket with override set.
 */
package app.xoom.checkout

import android.app.Activity
import app.dialog2.ResultCallback
import com.app.dravano.v2.ui.xoom.XoomActivity

class DialogResultCallback(private val activity: XoomActivity) : ResultCallback {
    override fun onResult(requestCode: Int, vararg result: Any?) {
        if (requestCode == Activity.RESULT_OK) {
            activity.viewModel.addPlanToBasket(override = true)
        }
    }
}
