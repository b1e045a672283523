/*
 * Requests a token for the given phone number and wraps the reply in a NetworkResponse rather than
 * a NetworkResponseState.
 */
package app.cart.remote

import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.v2.ui.cart.CartRepository
import app.dravano.extensions.messageFor

class GenerateSimSimToken(
    private val repository: CartRepository,
    private val phoneNumber: String
) {
    suspend operator fun invoke() = repository.run {
        networkManager.execute(networkManager.generateSimSimToken(phoneNumber)).let {
            // Unlike the cart calls, isSuccessful is not carried. An HTTP failure shows only as
            // status false plus the fallback message.
            NetworkResponse(it.body()?.status ?: false, it.body()?.message ?: it.messageFor(), it.body()?.data)
        }
    }
}
