/*
 * Removes a promo code from the basket. The params map, store and address ids, and the credit,
 * dry-run and force flags are all forwarded to removePromoCode. The returned Basket is wrapped in
 * a NetworkResponseState.
 */
package app.cart.remote

import com.app.dravano.data.network.NetworkResponseState
import com.app.dravano.v2.models.order.Basket
import com.app.dravano.v2.ui.cart.CartRepository
import extensions.errorMessage

class RemovePromoCode(
    private val repository: CartRepository,
    private val params : HashMap<String, String>,
    private val storeId: Int?,
    private val addressId: Int?,
    private val promoCode: String,
    private val useCredits: Boolean,
    private val dryRun: Boolean,
    private val forceApply: Boolean
) {
    suspend operator fun invoke(): NetworkResponseState<Basket?> {
        val response = repository.networkManager.execute(
            repository.networkManager.removePromoCode(
                params,
                storeId,
                addressId,
                promoCode,
                useCredits,
                dryRun,
                forceApply
            )
        )
        val baseResponse = response.body()
        // After isSuccessful the arguments are positional, so their order must match status,
        // message and data in the constructor. A null body yields status false and errorMessage()
        // as the message.
        return NetworkResponseState(
            isSuccessful = response.isSuccessful,
            baseResponse?.status ?: false,
            baseResponse?.message ?: response.errorMessage(),
            baseResponse?.data
        )
    }
}
