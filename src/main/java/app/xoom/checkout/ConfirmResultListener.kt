package app.xoom.checkout

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import app.dialog2.ResultCallback
import kotlinx.coroutines.launch

/** Answer of the plan cancel confirmation: the positive button cancels the plan, any other answer does nothing. */
class ConfirmResultListener(val owner: XoomPlansFragment) : ResultCallback {
    override fun onResult(requestCode: Int, result: Array<out Any?>) {
        if (requestCode == DialogInterface.BUTTON_POSITIVE) {
            val viewModel = owner.viewModel
            viewModel.viewModelScope.launch { viewModel.cancelPlan() }
        }
    }
}
