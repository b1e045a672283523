/*
 * Asks the server to clear the cart with the given id and reports the result as a
 * NetworkResponseState.
 */
package app.cart.remote

import com.app.dravano.data.network.NetworkResponseState
import com.app.dravano.v2.ui.cart.CartRepository
import app.dravano.extensions.messageFor

class ClearCart(
    private val repository: CartRepository,
    private val cartId: Long
) {
    suspend operator fun invoke() = repository.run {
        networkManager.execute(networkManager.clearCart(cartId)).let {
            // The type is given explicitly as Any? because no data argument is passed. Callers get
            // only success, status and message.
            NetworkResponseState<Any?>(it.isSuccessful, it.body()?.status ?: false, it.body()?.message ?: it.messageFor())
        }
    }
}
