package app.checkout2

import com.app.dravano.data.network.NetworkErrorResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for loading the checkout vouchers: a failure is ignored and the voucher view keeps
 * its current state.
 */
object ErrorHandlerLambda : (FlowCollector<*>, NetworkErrorResponse?, Throwable) -> Unit {

    override fun invoke(collector: FlowCollector<*>, errorResponse: NetworkErrorResponse?, throwable: Throwable) {
    }
}
