/*
 * Bundles the network API and request helper that log sending needs, with a coroutine scope and
 * Gson instance that are each built lazily on first use.
 */
package app.checkout

import kotlinx.coroutines.SupervisorJob
import api.NetworkApi
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineExceptionHandler

class CheckoutLogger(
    val networkApi: NetworkApi,
    val logEventMapper: RequestHelper,
) {
    val coroutineScope by lazy {
        // SupervisorJob stops one failed child from cancelling the others, and the empty handler
        // absorbs uncaught exceptions from launched coroutines.
        CoroutineScope(CoroutineName("CheckoutLoggingService") + SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, _ -> })
    }
    val gson: Gson by lazy {
        GsonBuilder()
            .create()
    }
}
