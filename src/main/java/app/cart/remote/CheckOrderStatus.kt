/*
 * Fetches the status of one order, given by the id fixed at construction. The reply goes through
 * the same execute-then-wrap path as the other cart calls.
 */
package app.cart.remote

import com.app.dravano.data.network.NetworkResponseState
import com.app.dravano.v2.ui.cart.CartRepository
import app.dravano.extensions.messageFor

class CheckOrderStatus(
    private val repository: CartRepository,
    private val orderId: String
) {
    suspend operator fun invoke() = repository.run {
        networkManager.execute(networkManager.checkOrderStatus(orderId)).let {
            // The status defaults to false and the message falls back to messageFor when the body
            // is absent. The data stays null in that case.
            NetworkResponseState(it.isSuccessful, it.body()?.status ?: false, it.body()?.message ?: it.messageFor(), it.body()?.data)
        }
    }
}
