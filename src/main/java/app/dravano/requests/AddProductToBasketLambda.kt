/*
 * Adds or replaces a product in the basket with one request when invoked, and returns HTTP
 * success, the body's status, a message, the basket data and any parsed error data together.
 */
package app.dravano.requests

import com.app.dravano.data.network.CartResponse
import com.app.dravano.data.network.NetworkResponseState
import com.app.dravano.data.repositories.PartnerRepository
import com.app.dravano.v2.models.order.Basket
import app.dravano.extensions.ResponseErrorMessages
import extensions.errors

class AddProductToBasketLambda(
    private val repository: PartnerRepository,
    private val productParams: HashMap<String, Any>,
    private val productId: Int?,
    private val quantity: Int?,
    private val replace: Boolean
) {
    suspend operator fun invoke(): NetworkResponseState<Basket?> {
        val response = repository.networkManager
                .execute(repository.networkManager.addProductToBasket(productParams, productId, quantity, replace, false))

        val cartApiResponse = response.body() as CartResponse?
        val data = cartApiResponse?.data
        val errorData = response.errors()
        // HTTP success and the body's status are kept apart, so a 200 reply whose body says false
        // can still be told apart from a failed call.
        val isSuccessful = response.isSuccessful
        val status: Boolean = cartApiResponse?.status ?: false
        val message: String = cartApiResponse?.message ?: ResponseErrorMessages.getErrorMessage(response)

        return NetworkResponseState(isSuccessful, status, message, data, errorData)
    }
}
