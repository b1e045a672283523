/*
 * Forwards the product list's basket, stock-alert and lock events to a StorePartnerViewModel,
 * which does the basket work and holds the shared state. Adding an item picks between changing an
 * existing basket line and creating a new one. For stock alerts, the view model keeps the chosen
 * product, its index and the callback, so a later result can reach the right row.
 */
package app.store.ui

import com.app.dravano.v2.models.store.CategoryFacet
import com.app.dravano.v2.models.store.ProductCategory
import com.app.dravano.v2.models.store.QuantityUpdatesCallback
import com.app.dravano.v2.models.store.StoreItem

class BasketQuantityCallback(val store: StorePartnerViewModel) : QuantityUpdatesCallback {
    override fun addProductToBasket(
        storeItem: StoreItem,
        callback: BasketUpdateCallback?,
        quantity: Int,
        maxQuantity: String?,
        isRestriction: Boolean,
        categoryMap: Pair<ProductCategory?, CategoryFacet?>?,
        baseAdapterPosition: Int
    ) {
        // A positive id means this stock record is already in the basket, so its quantity is
        // changed instead of adding it again.
        // The row (the list's position, passed as quantity) shows progress; baseAdapterPosition is the picker's quantity.
        if (store.findBasketProductId(storeItem.stockRecordId) > 0){
            // The arguments go through in the order they arrive. The existing comment above
            // explains what each of them actually carries.
            store.addItem(
                quantity, callback, baseAdapterPosition,
                stockRecordId = storeItem.stockRecordId,
                showProgress = true
            )
        }else{
            // A new line is created from the item's own data: its id and price are sent as strings
            // and the category pair as productSub.
            store.addToCart(
                item = storeItem,
                callback = callback,
                quantity = quantity,
                productId = java.lang.String.valueOf(storeItem.id()),
                productTitle =  storeItem.itemName(),
                productValue = java.lang.String.valueOf(storeItem.itemPrice()),
                productSub = categoryMap
            )
        }
    }

    override fun deleteProductFromBasket(
        storeItem: StoreItem,
        callback: BasketUpdateCallback?,
        position: Int
    ) {
        // Deleting from this list always passes isFromBasket = false to the view model.
        store.deleteProduct(storeItem, callback, position, isFromBasket = false)
    }

    /**
     * The quantity is looked up in the view model's basket by stock record id.
     */
    override fun getProductQuantityForRecord(recordId: Int): Int {
        return store.findBasketProductQuantity(recordId)
    }

    override fun notifyProduct(product: StoreItem, position: Int, notifyMeUpdatesCallback: BasketUpdateCallback) {
        if (store.sessionRepository.isLoggedIn) {
            // A logged-in tap toggles the alert: products without an alert subscribe, and products
            // that have one unsubscribe.
            if (!product.isProductNotified){
                store.subscribeNotify(product,position,notifyMeUpdatesCallback)
                // Only subscribing stores the product, the index and the callback on the shared
                // view model. Unsubscribing leaves these fields as they were.
                store.selectedItem = product
                store.selectedIndex = position
                store.progressCallback = notifyMeUpdatesCallback
            }else {
                store.unsubscribeNotify(product,position,notifyMeUpdatesCallback)
            }
        }else{
            // A logged-out user gets no request; the loading flag is only cleared.
            store.isLoadingLiveData.value = false
        }
    }

    override fun showQuantityLocked(storeItem: StoreItem, itemPosition : Int) {
        // isEmptyLiveData is set from whether the item type counts as dangerous for this order. If
        // there is no basket yet, the order is treated as non-prescription (false).
        store.isEmptyLiveData.value = storeItem.itemType().isDangerous(store.basketLiveData.value?.isPrescriptionOrder() ?: false)
    }

    override fun updateProductFromBasket(
        stockRecordId: Int,
        position: Int,
        callback: BasketUpdateCallback?,
        quantity: Int
    ) {
        // The picker's quantity comes as position and the row as quantity (the list's order).
        store.addItem(quantity, callback, position, stockRecordId = stockRecordId, showProgress = true)
    }

    /**
     * Adding is never blocked by this callback.
     */
    override fun canAddToBasket(): Boolean = true
}
