package app.checkout.tasks

import com.app.dravano.data.network.NetworkErrorResponse
import kotlinx.coroutines.flow.FlowCollector

// Errors while loading rider tips are ignored.
object NoOpErrorHandler : (FlowCollector<*>, NetworkErrorResponse?, Throwable) -> Unit {
    /**
     * A failure leaves pricingState null, so a later call retries.
     */
    override fun invoke(collector: FlowCollector<*>, errorResponse: NetworkErrorResponse?, throwable: Throwable) {}
}
