/*
 * Sends itemId and preferenceKey to togglePrescriptionPreference and turns the reply into a
 * NetworkResponseState without data.
 */
package app.cart.remote

import com.app.dravano.data.network.NetworkResponseState
import com.app.dravano.v2.ui.cart.CartRepository
import extensions.errorMessage

class TogglePrescriptionPreference(private val repository: CartRepository, private  val itemId: Long, private val preferenceKey: String) {

    suspend operator fun invoke(): NetworkResponseState<Any?> {
        val response = repository.networkManager.execute(
            repository.networkManager.togglePrescriptionPreference(itemId, preferenceKey)
        )
        // When the body is null, status defaults to false and the message to
        // response.errorMessage(). Neither data nor the HTTP code is carried over.
        return NetworkResponseState(
            isSuccessful = response.isSuccessful,
            status = response.body()?.status ?: false,
            message = response.body()?.message ?: response.errorMessage(),
        )
    }
}
