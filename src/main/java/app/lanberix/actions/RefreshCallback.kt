/*
 * Dialog callback that ignores the result code and payload; when the view model has a non-null
 * cnNumber, it launches CancelParcelLambda in the view model's scope.
 */
package app.lanberix.actions

import androidx.lifecycle.viewModelScope
import app.dialog2.ResultCallback
import com.app.dravano.lanberix.presentation.LanberixActivity
import kotlinx.coroutines.launch

class RefreshCallback(
    private val activity: LanberixActivity
) : ResultCallback {
    override fun onResult(resultCode: Int, result: Array<Any?>) {
        val model = activity.viewModel
        if (model.cnNumber == null) return
        model.viewModelScope.launch {
            CancelParcelLambda(model)()
        }
    }
}
