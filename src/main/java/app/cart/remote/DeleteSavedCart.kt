/*
 * Deletes the saved cart with the given id on the server and returns only success, status and
 * message.
 */
package app.cart.remote

import com.app.dravano.data.network.NetworkResponseState
import com.app.dravano.v2.ui.cart.CartRepository
import app.dravano.extensions.messageFor

class DeleteSavedCart (
    private val repository: CartRepository,
    private val cartId: Long
) {
    suspend operator fun invoke() = repository.run {
        networkManager.execute(networkManager.deleteSavedCart(cartId)).let {
            // No data is passed, so the result carries no payload.
            NetworkResponseState<Any?>(it.isSuccessful, it.body()?.status ?: false, it.body()?.message ?: it.messageFor())
        }
    }
}
