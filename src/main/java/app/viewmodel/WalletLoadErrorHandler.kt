/*
 * Handles a failed wallet load by marking the shared loading state FAILURE and posting a toast
 * event. The toast shows the server's message, or a generic text when there is none.
 */
package app.viewmodel

import app.cart.EventUtils
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.v2.models.WalletTopUpConfig
import kotlinx.coroutines.flow.FlowCollector

class WalletLoadErrorHandler(
    private val viewModel: WalletTopUpViewModel
) : Function3<FlowCollector<*>, NetworkErrorResponse?, Throwable, Unit> {

    override fun invoke(from: FlowCollector<*>, error: NetworkErrorResponse?, t: Throwable) {
        // postValue lets this run off the main thread; the value is applied later.
        viewModel.loadingState.postValue(Constants.LoadingState.FAILURE)
        // Falls back to the generic string when the error is null or has no message.
        EventUtils.postEvent(
            error?.message ?: viewModel.resources.getString(R.string.something_went_wrong_please_try_again_later),
            null,
            viewModel.toastState
        )
    }
}
