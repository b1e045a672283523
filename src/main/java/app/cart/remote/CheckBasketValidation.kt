/*
 * Asks the server, through the repository's network manager, whether the current basket is valid.
 * The HTTP reply is wrapped in a NetworkResponseState.
 */
package app.cart.remote

import com.app.dravano.data.network.NetworkResponseState
import com.app.dravano.v2.ui.cart.CartRepository
import app.dravano.extensions.messageFor

class CheckBasketValidation(private val repository: CartRepository) {
    suspend operator fun invoke() = repository.run {
        networkManager.execute(networkManager.checkBasketValidation()).let {
            // If the body is missing, status becomes false and the message falls back to
            // messageFor on the raw response. The isSuccessful flag is still kept.
            NetworkResponseState(it.isSuccessful, it.body()?.status ?: false, it.body()?.message ?: it.messageFor(), it.body()?.data)
        }
    }
}
