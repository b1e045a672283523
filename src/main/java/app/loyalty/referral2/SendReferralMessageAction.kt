package app.loyalty.referral2

import app.loyalty.requests.SendReferralLambda
import app.ui.mapErrors
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.loyalty.model.ReferralMessageRequest
import com.app.dravano.loyalty.model.ReferralMessageResponse
import hk.e0_2
import kk.d_2
import kk.l_2

/**
 * Sends one referral message and mirrors progress in the view model's loading state: LOADING, then
 * either SUCCESS with the response stored, or FAILURE with the error passed to handleNetworkError.
 */
class SendReferralMessageAction(
    private val viewModel: ReferralViewModel,
    private val request: ReferralMessageRequest,
) : suspend (e0_2) -> Unit {
    /**
     * A new flow is built on every call, so each invocation sends the request again.
     */
    override suspend fun invoke(scope: e0_2) {
        val repository = viewModel.loyaltyRepository
        l_2(
            LoadingStateSetter(viewModel),
            repository.responseToFlow(SendReferralLambda(repository, request, null))
        )
            .mapErrors(SendReferralErrorHandler(viewModel))
            .collect(SendReferralSuccessCollector(viewModel))
    }

    // Runs when the flow starts
    private class LoadingStateSetter(private val viewModel: ReferralViewModel) :
        suspend (d_2<*>) -> Unit {
        override suspend fun invoke(collector: d_2<*>) {
            viewModel.loadingState.i(LoadingState.LOADING)
        }
    }

    private class SendReferralErrorHandler(private val viewModel: ReferralViewModel) :
        (d_2<*>, NetworkErrorResponse?, Throwable) -> Unit {
        override operator fun invoke(
            collector: d_2<*>,
            response: NetworkErrorResponse?,
            throwable: Throwable,
        ) {
            viewModel.loadingState.i(LoadingState.FAILURE)
            viewModel.handleNetworkError(response, throwable)
        }
    }

    private class SendReferralSuccessCollector(private val viewModel: ReferralViewModel) :
        d_2<ReferralMessageResponse> {
        override suspend fun emit(value: ReferralMessageResponse) {
            // SUCCESS is set before the response is published.
            viewModel.loadingState.i(LoadingState.SUCCESS)
            viewModel.referralMessageResponse.l(value)
        }
    }
}
