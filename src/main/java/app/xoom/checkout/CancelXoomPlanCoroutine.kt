/*
 * Calls the network manager's cancelXoomPlan request and reports the outcome through the view
 * model's LiveData using postValue, so it can run off the main thread. A successful response whose
 * body status is true ends in COMPLETED_SAD; every other outcome ends in SUCCESS plus a snackbar
 * message.
 */
package app.xoom.checkout

import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.data.network.APIResponse
import com.app.dravano.data.network.NetworkManager
import app.viewmodel2.SingleEvent
import app.dravano.extensions.ResponseErrorMessages

class CancelXoomPlanCoroutine(private val viewModel: XoomPlansViewModel) {
    suspend operator fun invoke() {
        viewModel.loadingState.postValue(Constants.LoadingState.LOADING)
        val result = NetworkManager.getInstance().execute(viewModel.networkManager.cancelXoomPlan())
        if (result.isSuccessful && (result.body() as APIResponse?)?.status == true) {
            viewModel.loadingState.postValue(Constants.LoadingState.COMPLETED_SAD)
            return
        }
        viewModel.loadingState.postValue(Constants.LoadingState.SUCCESS)
        // The text falls back from the body message, to the error parsed from the response, to the
        // generic error string.
        val str = (result.body() as APIResponse?)?.message ?:
            ResponseErrorMessages.getErrorMessage(result)
            ?:viewModel.resourceProvider.getString(R.string.error_message)
        viewModel.snackbarEvent.postValue(SingleEvent<String>(str))
    }
}
