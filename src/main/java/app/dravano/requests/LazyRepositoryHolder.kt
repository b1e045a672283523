/*
 * Declares a holder whose constructor takes a dispatcher and a network manager, which default to
 * Dispatchers.Default and NetworkManager.instance.
 */
package app.dravano.requests

import com.app.dravano.data.network.NetworkManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class LazyRepositoryHolder(dispatcher: CoroutineDispatcher = Dispatchers.Default,
                           networkManager: NetworkManager = NetworkManager.instance) {


    companion object {

        private object DefaultHolderInitializer : () -> LazyRepositoryHolder {
            override fun invoke(): LazyRepositoryHolder {
                return LazyRepositoryHolder()
            }

        }

        /**
         * defaultInstance is built once, on first access, by the initializer object using both
         * constructor defaults; lazy's default mode synchronizes that first build.
         */
        private val defaultInstance by lazy(DefaultHolderInitializer)

    }

}
