/*
 * Skips the current delivery when autoFetchNextDelivery is set, and otherwise passes the same
 * delivery info to updateDailyDelivery. With no deliveries value or no deliveryInfo it does
 * nothing. The skip path requests skipDailyDelivery for the order id and sets LOADING when
 * collection starts. It turns errors into load states and error events, and hands emitted values
 * to SkipDeliveryCollector.
 */
package app.dairy.skip

import app.pelviren.ui.postNetworkError
import app.ui.mapErrors
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.core.NullDataException
import com.app.dravano.data.network.NetworkErrorResponse
import kotlinx.coroutines.flow.onStart

@Suppress("FunctionName")
class SkipDeliveryFlow(private val viewModel: EditDeliveryViewModel) {
    suspend operator fun invoke() {
        viewModel.deliveries.value?.deliveryInfo?.apply {
            if (viewModel.autoFetchNextDelivery.get()) {
                viewModel.repository
                    .skipDailyDelivery(orderId)
                    .onStart { viewModel.loadState.value = LoadingState.LOADING }
                    .mapErrors { response, error ->
                        viewModel.loadState.value = LoadingState.SUCCESS
                        if (response != null) {
                            postNetworkError(response, fragment = viewModel.errorEvent)
                            // After a server error, the original delivery is passed back to
                            // onDeliveryFetched.
                            viewModel.onDeliveryFetched(viewModel.originalDelivery.value)
                        } else if (error is NullDataException) {
                            // No error body: an empty result means there is nothing left to deliver
                            viewModel.loadState.postValue(LoadingState.SUCCESS)
                            // With a null message, only the load state changes and no event is
                            // posted.
                            error.message?.apply {
                                postNetworkError(
                                    NetworkErrorResponse(
                                        message = this,
                                        type = "NO_MORE_DELIVERIES"
                                    ), fragment = viewModel.errorEvent
                                )
                            }
                        } else {
                            viewModel.loadState.postValue(LoadingState.FAILURE)
                        }
                    }
                    .collect(SkipDeliveryCollector(viewModel))
            } else viewModel.updateDailyDelivery(this)
        }
    }
}
