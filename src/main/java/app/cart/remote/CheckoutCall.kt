/*
 * Sends the checkout params through the repository's network manager once per invoke. It then
 * folds the reply into a NetworkResponseState that holds a list of Checkout entries.
 */
package app.cart.remote

import com.app.dravano.communication.models.Checkout
import com.app.dravano.data.network.NetworkResponseState
import com.app.dravano.v2.ui.cart.CartRepository
import extensions.errorMessage

class CheckoutCall(private val repository: CartRepository,private  val params: HashMap<String, Any>){

    suspend operator fun invoke(): NetworkResponseState<List<Checkout>?>{
        val response = repository.networkManager.execute(
            repository.networkManager.performV3Checkout(params)
        )
        // A null body leaves status false and data null, and the message falls back to
        // response.errorMessage(). The HTTP code is always copied.
        val baseResponse  = response.body()
        return NetworkResponseState(
            isSuccessful = response.isSuccessful,
            status = baseResponse?.status ?: false,
            message = baseResponse?.message?:response.errorMessage(),
            data = baseResponse?.data,
            code = response.code()
        )
    }
}
