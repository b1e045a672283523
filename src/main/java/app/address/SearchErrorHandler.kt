/*
 * Handles a failed delivery-area search. It marks the save state as failed and posts a message,
 * built from the throwable, to the view model's message events. It emits nothing downstream and
 * ignores the network error response.
 */
package app.address

import com.app.dravano.v2.models.address.DeliveryArea
import com.app.dravano.application.Constants
import com.app.dravano.data.network.NetworkErrorResponse
import kotlinx.coroutines.flow.FlowCollector
import app.referral.LiveEventPoster

class SearchErrorHandler(private val viewModel: AddressViewModel) :
    (FlowCollector<List<DeliveryArea>>, NetworkErrorResponse?, Throwable) -> Unit {
    override operator fun invoke(
        flowCollector: FlowCollector<List<DeliveryArea>>,
        response: NetworkErrorResponse?,
        throwable: Throwable
    ) {
        viewModel.saveState.postValue(Constants.LoadingState.FAILURE)
        LiveEventPoster.postEvent(
            AddressViewModel.getErrorMessage(viewModel, throwable),
            null,
            viewModel.messageEvents
        )
    }
}
