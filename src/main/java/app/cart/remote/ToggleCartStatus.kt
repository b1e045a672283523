/*
 * Toggles an item's cart status on the server by itemId and cartKey. It reports only success,
 * status and message in a NetworkResponseState.
 */
package app.cart.remote

import com.app.dravano.data.network.NetworkResponseState
import com.app.dravano.v2.ui.cart.CartRepository
import extensions.errorMessage

class ToggleCartStatus(private val repository: CartRepository, private val itemId: Long, private val cartKey: String) {

    suspend operator fun invoke(): NetworkResponseState<Any?> {
        val response = repository.networkManager.execute(
            repository.networkManager.toggleCartStatus(itemId, cartKey)
        )
        // No data or code is set. body() is read twice, and a null body gives status false.
        return NetworkResponseState(
            isSuccessful = response.isSuccessful,
            status = response.body()?.status ?: false,
            message = response.body()?.message ?: response.errorMessage(),
        )
    }
}
