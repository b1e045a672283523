/*
 * Builds StoreDetailItem rows for store lists: product rows keyed by the product id, and category
 * rows typed VIEW_TYPE_STORE_CATEGORY.
 */
package com.app.dravano.v2.models.store

object StoreDetailFactory {

    const val STORE_PROMO_BANNER_TYPE = "pdp"
    const val VIEW_TYPE_STORE_CATEGORY = 1
    const val VIEW_TYPE_STORE_PRODUCTS = 2

    fun getStoreProduct(product: Product): StoreDetailItem =
        StoreDetailItem(item = product, id = product.id)

    fun getStoreProductItem(product:StoreProduct):StoreDetailItem{
        return StoreDetailItem(item=product,id=product.id)
    }
    /**
     * A null catId gives id 0 and a null facet gives null tiles; the banner is kept only when its
     * type equals STORE_PROMO_BANNER_TYPE, otherwise it is null.
     */
    fun getStoreCategory(
        product: StoreProductListing,
        facet: CategoryFacet?
    ): StoreDetailItem = StoreDetailItem(
        id = product.catId ?: 0,
        categoryFacet = CategoryFacet(product.name, product.catId, facet?.tiles),
        type = VIEW_TYPE_STORE_CATEGORY,
        promoBanner = product.promotionalBanner?.takeIf { it.type == STORE_PROMO_BANNER_TYPE }
    )
}
