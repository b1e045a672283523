/*
 * Adds a prescription to the basket with one request when invoked, passing the upload flag and
 * parameter map through unchanged, and reduces the reply to a success flag and a message.
 */
package app.dravano.requests

import com.app.dravano.data.network.CartResponse
import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.models.order.Basket
import app.dravano.extensions.ResponseErrorMessages

class AddPrescriptionToBasketLambda(
    private val repository: UserRepository,
    private val uploaded: Boolean,
    private val params: Map<String, Any>
){
    suspend operator fun invoke(): NetworkResponse<Basket?> {
        val response = repository.networkManager
                .execute(repository.networkManager.addPrescriptionToBasket(uploaded, params))

        // A null body makes status false and takes the message from the raw response instead.
        val cartApiResponse = response.body() as CartResponse?
        val status: Boolean = cartApiResponse?.status ?: false
        val message: String = cartApiResponse?.message ?: ResponseErrorMessages.getErrorMessage(response)

        return NetworkResponse(status, message)
    }
}
