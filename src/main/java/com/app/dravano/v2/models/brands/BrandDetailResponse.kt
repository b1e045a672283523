package com.app.dravano.v2.models.brands

import com.app.dravano.v2.models.store.StoreProduct
import com.google.gson.annotations.SerializedName

/**
 * A brand's page: its name, banner images (the first one is shown) and products. Every field is
 * nullable, as in PromoDetailResponse, so callers treat any key as possibly absent.
 */
data class BrandDetailResponse(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("banner_img")
    val bannerImg: List<String>? = null,

    @SerializedName("products")
    val products: ArrayList<StoreProduct>? = null
)
