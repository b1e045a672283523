/*
 * Gson model of a promotion's details: its id, name, banner image string, expiry info and store
 * products. Any field may be null.
 */
package com.app.dravano.v2.models.promotions

import com.app.dravano.v2.models.store.StoreProduct
import com.google.gson.annotations.SerializedName

data class PromoDetailResponse(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("promotion_expiry")
    val promotionExpiry: PromotionExpiry? = null,

    @SerializedName("promo_banner")
    val bannerImage: String? = null,

    @SerializedName("name")
    val promotionName: String? = null,

    @SerializedName("products")
    val products: ArrayList<StoreProduct>? = null
)
