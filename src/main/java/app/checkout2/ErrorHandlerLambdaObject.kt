package app.checkout2

import com.app.dravano.data.network.NetworkErrorResponse
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

/**
 * Error handler for loading the checkout vouchers, as the default handler [onError] of this
 * package: the throwable is logged, and the voucher view keeps its current state.
 */
object ErrorHandlerLambda : (FlowCollector<*>, NetworkErrorResponse?, Throwable) -> Unit {

    override fun invoke(collector: FlowCollector<*>, errorResponse: NetworkErrorResponse?, throwable: Throwable) {
        AppLogger.logException(throwable)
    }
}
