/*
 * Titled group of recommended products read from JSON.
 */
package com.app.dravano.v2.models.store

import com.google.gson.annotations.SerializedName

data class ProductRecommendedCategory(
    @SerializedName("title") val title: String,
    @SerializedName("results") val products: List<StoreProduct>,
) {
    /**
     * Rebuilt on every access: each product becomes a product-type StoreDetailItem keyed by its
     * own id.
     */
    val detailItems: List<StoreDetailItem> get() {
        return products.map { StoreDetailItem(item = it, id = it.id) }
    }
}
