/*
 * Holds one store category's product listing, read from JSON through Gson's SerializedName keys.
 * The count comes from total_count and is kept apart from products.size.
 */
package com.app.dravano.v2.models.store

import com.google.gson.annotations.SerializedName

data class StoreProductListing(
    @SerializedName("listing")
    val products: ArrayList<StoreProduct> = arrayListOf(),
    @SerializedName("category_id")
    val catId: Int?,
    @SerializedName("total_count")
    val count: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("promotional_banner")
    val promotionalBanner: StorePromotionalBanner? = null
)
