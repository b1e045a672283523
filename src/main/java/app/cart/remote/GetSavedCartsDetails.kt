/*
 * Fetches the saved carts for the requested page and wraps the server reply in a
 * NetworkResponseState.
 */
package app.cart.remote

import com.app.dravano.data.network.NetworkResponseState
import com.app.dravano.v2.ui.cart.CartRepository
import app.dravano.extensions.messageFor

class GetSavedCartsDetails(
    private val repository: CartRepository,
    private val page: Int?
) {
    suspend operator fun invoke() = repository.run {
        // A null page is passed through unchanged to getSavedCartsDetails.
        networkManager.execute(networkManager.getSavedCartsDetails(page)).let {
            NetworkResponseState(it.isSuccessful, it.body()?.status ?: false, it.body()?.message ?: it.messageFor(), it.body()?.data)
        }
    }
}
