/*
 * Deferred action that shows the fragment's savings banner for the basket captured at
 * construction.
 */
package app.store.ui

import com.app.dravano.v2.models.order.Basket

class BasketRefreshAction(
    private val fragment: StoreProductsFragment,
    private val basket: Basket
) : Function0<Unit> {

    override fun invoke() {
        fragment.showSavingsBanner(basket)
    }
}
