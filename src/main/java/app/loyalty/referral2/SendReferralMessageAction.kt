/*
 * Sends a referral message as a suspend function that runs on a caller's coroutine scope; the
 * scope argument itself is not used. The repository comes from the view model. Three nested
 * function objects plug into the flow's onStart, mapErrors and collect steps.
 */
package app.loyalty.referral2

import app.loyalty.requests.SendReferralLambda
import app.ui.mapErrors
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.loyalty.model.ReferralMessageRequest
import com.app.dravano.loyalty.model.ReferralMessageResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

/**
 * Sends one referral message and mirrors progress in the view model's loading state: LOADING, then
 * either SUCCESS with the response stored, or FAILURE with the error passed to handleError.
 */
class SendReferralMessageAction(
    private val viewModel: ReferralViewModel,
    private val request: ReferralMessageRequest,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.loyaltyRepository
        // SendReferralLambda is built and invoked inside the responseToFlow block, so the request
        // is only made when the flow is collected.
        repository.responseToFlow { SendReferralLambda(repository, request)() }.onStart(LoadingStateSetter(viewModel))
            .mapErrors(SendReferralErrorHandler(viewModel))
            .collect(SendReferralSuccessCollector(viewModel))
    }

    // Runs when the flow starts
    private class LoadingStateSetter(private val viewModel: ReferralViewModel) :
        suspend (FlowCollector<*>) -> Unit {
        override suspend fun invoke(collector: FlowCollector<*>) {
            viewModel.loadState.postValue(LoadingState.LOADING)
        }
    }

    private class SendReferralErrorHandler(private val viewModel: ReferralViewModel) :
        (FlowCollector<*>, NetworkErrorResponse?, Throwable) -> Unit {
        override operator fun invoke(
            collector: FlowCollector<*>,
            response: NetworkErrorResponse?,
            throwable: Throwable,
        ) {
            viewModel.loadState.postValue(LoadingState.FAILURE)
            // The parsed error response may be null, for example when no response body was parsed,
            // so handleError receives both it and the throwable.
            viewModel.handleError(response, throwable)
        }
    }

    private class SendReferralSuccessCollector(private val viewModel: ReferralViewModel) :
        FlowCollector<ReferralMessageResponse> {
        override suspend fun emit(value: ReferralMessageResponse) {
            viewModel.loadState.postValue(LoadingState.SUCCESS)
            // setValue must run on the main thread, so this depends on collection happening there.
            // Because SUCCESS was only posted, observers may see the response before the state
            // changes.
            viewModel.referralMessageResponse.setValue(value)
        }
    }
}
