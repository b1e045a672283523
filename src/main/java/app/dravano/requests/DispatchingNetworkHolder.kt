/*
 * Pairs a network manager with a coroutine dispatcher, defaulting to the shared NetworkManager
 * instance and Dispatchers.Default.
 */
package app.dravano.requests

import com.app.dravano.data.network.NetworkManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DispatchingNetworkHolder(
    val networkManager: NetworkManager = NetworkManager.getInstance(),
    val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {

    companion object {
        /**
         * Mutable, and null until some caller assigns it.
         */
        var instance: DispatchingNetworkHolder? = null
    }
}
