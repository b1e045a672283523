/*
 * Launches ClearSessionJob in the view model's scope, then opens sign-in with the parcel id,
 * consignee details and true.
 */
package app.lanberix.actions

import androidx.lifecycle.viewModelScope
import com.app.dravano.lanberix.data.model.ConsigneeDetails
import com.app.dravano.lanberix.presentation.LanberixActivity
import kotlinx.coroutines.launch

class ConfirmConsigneeAction(
    private val activity: LanberixActivity,
    private val parcelId: String,
    private val details: ConsigneeDetails
) : () -> Unit {
    override fun invoke() {
        val model = activity.viewModel
        model.viewModelScope.launch {
            ClearSessionJob(model)()
        }
        // Runs as soon as launch returns, so sign-in opens without waiting for that job to finish.
        activity.navigateToSignIn(parcelId, details, true)
    }
}
