/*
 * On a RESULT_OK result, cancels the plan through the fragment's view model on an IO coroutine in
 * that view model's scope; other result codes do nothing.
 */
package app.xoom.checkout

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.dialog2.ResultCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlanActivityResultListener(private val fragment: XoomPlansFragment) :
    ResultCallback {
    override fun onResult(resultCode: Int, result: Array<Any?>) {
        if (resultCode == Activity.RESULT_OK) {
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.cancelPlan() }
        }
    }
}
