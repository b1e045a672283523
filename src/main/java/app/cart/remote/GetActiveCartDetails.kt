/*
 * Loads the active cart using paging, sorting, include flags, delivery mode, coupon and store
 * options. It returns the server data in a NetworkResponseState.
 */
package app.cart.remote

import com.app.dravano.data.network.NetworkResponseState
import com.app.dravano.v2.ui.cart.CartRepository
import app.dravano.extensions.messageFor

class GetActiveCartDetails(
    private val repository: CartRepository,
    private val page: Int?,
    private val pageSize: Int?,
    private val sortKey: String?,
    private val includeItems: Boolean,
    private val includeTotals: Boolean,
    private val includeCoupons: Boolean,
    private val isExpress: Boolean?,
    private val couponCode: String?,
    private val storeId: Int?
) {
    suspend operator fun invoke() = repository.run {
        // The nullable options are forwarded unchanged, so null reaches getActiveCartDetails as
        // is. The arguments are positional: the three include Booleans sit side by side, and
        // reordering them would swap what the server is asked to include without any compile
        // error.
        networkManager.execute(
            networkManager.getActiveCartDetails(
                page,
                pageSize,
                sortKey,
                includeItems,
                includeTotals,
                includeCoupons,
                isExpress,
                couponCode,
                storeId
            )
        ).let {
            NetworkResponseState(it.isSuccessful, it.body()?.status ?: false, it.body()?.message ?: it.messageFor(), it.body()?.data)
        }
    }
}
