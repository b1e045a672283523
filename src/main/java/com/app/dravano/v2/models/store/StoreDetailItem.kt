/*
 * Row model for store lists that defaults to the product view type.
 */
package com.app.dravano.v2.models.store

data class StoreDetailItem(
    var item: StoreItem? = null,
    var id: Int = 0,
    var type: Int = StoreDetailFactory.VIEW_TYPE_STORE_PRODUCTS,
    var tiles: String? = null,
    var categoryFacet: CategoryFacet? = null,
    val promoBanner: StorePromotionalBanner? = null,
) {
    /**
     * Equality and hashCode use only id, so two rows with the same id, for example 0, count as
     * equal whatever their content.
     */
    override fun equals(other: Any?): Boolean {
        val u = other as StoreDetailItem
        return id == u.id
    }

    override fun hashCode(): Int {
        return id
    }
}
