/*
 * Removes an item from the cart on the server. All options are fixed at construction, and the
 * reply is wrapped like the other cart calls.
 */
package app.cart.remote

import com.app.dravano.data.network.NetworkResponseState
import com.app.dravano.v2.ui.cart.CartRepository
import app.dravano.extensions.messageFor

class DeleteProductFromCart(
    private val repository: CartRepository,
    private val itemId: Int,
    private val selectedVariantId: Int?,
    private val selectedAddonId: Int?,
    private val comment: String?,
    private val removeAll: Boolean,
    private val forceRemove: Boolean,
    private val notifyUser: Boolean
) {
    suspend operator fun invoke() = repository.run {
        // The arguments are passed by position. Keep their order in step with
        // deleteProductFromCart, because swapping the three adjacent Booleans or the two nullable
        // Int ids would still compile but send the wrong values.
        networkManager.execute(
            networkManager.deleteProductFromCart(
                itemId,
                selectedVariantId,
                selectedAddonId,
                comment,
                removeAll,
                forceRemove,
                notifyUser
            )
        ).let {
            NetworkResponseState(it.isSuccessful, it.body()?.status ?: false, it.body()?.message ?: it.messageFor(), it.body()?.data)
        }
    }
}
