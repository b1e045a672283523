/*
 * Sends a product quantity update through the cart repository's network manager and packs the HTTP
 * result into a NetworkResponseState<Basket>. Unlike the other calls here, it is not suspend, so
 * it can be called outside a coroutine.
 */
package app.cart.remote

import com.app.dravano.data.network.NetworkResponseState
import com.app.dravano.v2.models.order.Basket
import com.app.dravano.v2.ui.cart.CartRepository
import app.dravano.extensions.ResponseErrorMessages

class VerifyCartUpdateCall(val repository: CartRepository, val productId: Int, val quantity: Int, val productVariantId: Int?, val extraQuantityIds: Int?, val note: String?, val operationContext: Boolean, val shouldFetchOfferExtensions: Boolean, val deductBalance: Boolean) {

    operator fun invoke(): NetworkResponseState<Basket> {
        val networkManager = repository.networkManager
        val response = networkManager.execute(networkManager.updateProductQuantityDetails(productId,
            quantity,
            productVariantId,
            extraQuantityIds,
            note,
            operationContext,
            shouldFetchOfferExtensions,
            deductBalance)
        )
        val responseBody = response.body()
        val basket = responseBody?.data
        // The error body is parsed for every response, successful or not.
        val errorResponse = ResponseErrorMessages.parseErrorResponse(response)
        val isSuccessful = response.isSuccessful
        // A missing body counts as status false with no basket data.
        val status = responseBody?.status ?: false
        // The body's message wins; otherwise a message is derived from the raw response.
        val message = responseBody?.message ?: ResponseErrorMessages.getErrorMessage(response)
        return NetworkResponseState(isSuccessful, status, message, basket, errorResponse)
    }
}
