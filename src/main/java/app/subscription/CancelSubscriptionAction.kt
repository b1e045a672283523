/*
 * Sends the cancel request for one subscription and reports the outcome through the view model's
 * load state, error event and navigation event. Collection sets LOADING first. The block given to
 * mapErrors gets a response and an exception, and a normal emission stores the message and posts
 * subscriptionCanceled.
 */
package app.subscription

import app.cart.EventUtils
import app.ui.mapErrors
import app.viewmodel2.SingleEvent
import com.app.dravano.application.Constants
import com.app.dravano.core.NullDataException
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.SubscriptionInfo
import kotlinx.coroutines.flow.onStart

class CancelSubscriptionAction(
    private val viewModel: SubscriptionViewModel,
    private val info: SubscriptionInfo
) {
    public suspend fun run() {
        val flow = viewModel.dairyRepository.cancelSubscription(info.subscriptionKey).onStart {
            viewModel.loadState.setValue(Constants.LoadState.LOADING)
        }.mapErrors { response, exception ->

            val responseShown = response?.let { nonNullResponse ->
                viewModel.loadState.setValue(Constants.LoadState.SUCCESS)
                viewModel.errorEvent.setValue(SingleEvent(nonNullResponse, null))
                Unit
            }

            // Without a response, the exception alone decides between finishing as canceled and
            // FAILURE.
            if (responseShown == null) {
                when {
                    // An empty response body still means the cancellation went through
                    exception is NullDataException -> {
                        viewModel.loadState.setValue(Constants.LoadState.SUCCESS)
                        EventUtils.postEvent("subscriptionCanceled", null, viewModel.navigationEvent)
                    }
                    else -> {
                        viewModel.loadState.setValue(Constants.LoadState.FAILURE)
                    }
                }
            }
        }
        flow.
        collect { response ->
            val message = response.message
            // A null message is kept as an empty string.
            viewModel.currentText = message.orEmpty()
            viewModel.loadState.setValue(Constants.LoadState.SUCCESS)
            viewModel.navigationEvent.setValue(SingleEvent("subscriptionCanceled", null))
        }
    }

}
