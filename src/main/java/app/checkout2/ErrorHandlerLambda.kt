/*
 * Flow-collector error callback that ignores the network error response and only logs the
 * throwable.
 */
package app.checkout2

import com.app.dravano.data.network.NetworkErrorResponse
import kotlinx.coroutines.flow.FlowCollector

val onError: FlowCollector<*>.(response: NetworkErrorResponse, throwable: Throwable) -> Unit =
    { _, throwable ->
        ErrorLogger.logError(this, throwable)
    }
