/*
 * Bundles a network manager and a coroutine dispatcher, which default to NetworkManager.instance
 * and Dispatchers.Default, along with a mutable shared instance slot that starts null.
 */
package app.dravano.requests

import com.app.dravano.data.network.NetworkManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class RepositoryContainer(
    val networkManager:
    NetworkManager = NetworkManager.instance,
    val dispatcher: CoroutineDispatcher = Dispatchers.Default){

    companion object{
        var instance: RepositoryContainer? = null
    }

}
