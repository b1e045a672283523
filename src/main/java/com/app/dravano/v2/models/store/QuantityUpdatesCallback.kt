/*
 * Contract that product views call to add, update, delete, lock or notify basket items, passing a
 * BasketUpdateCallback along with each basket change.
 */
package com.app.dravano.v2.models.store

import app.store.ui.BasketUpdateCallback

interface QuantityUpdatesCallback {
    /**
     * Only product, pos and stockRecordId must be given; the featured flag, logging flag, category
     * pair and quantity default to null, false, null and 1.
     */
    fun addProductToBasket(
        product: StoreItem,
        pos: BasketUpdateCallback?,
        stockRecordId: Int,
        isFeaturedProduct: String? = null,
        tpLogging: Boolean = false,
        category: Pair<ProductCategory?, CategoryFacet?>? = null,
        productQuantity: Int = 1,
    )

    fun canAddToBasket(): Boolean

    fun updateProductFromBasket(
        quantity: Int,
        product: Int,
        pos: BasketUpdateCallback?,
        isProduct: Int
    )

    fun deleteProductFromBasket(
        product: StoreItem,
        pos: BasketUpdateCallback?,
        isProduct: Int
    )

    /**
     * Quantity is looked up by the same stock record id passed to addProductToBasket.
     */
    fun getProductQuantityForRecord(stockRecordId: Int): Int

    fun showQuantityLocked(product: StoreItem, isProduct: Int)
    fun notifyProduct(product: StoreItem, isProduct: Int, storeyDetailKey: BasketUpdateCallback)
}
