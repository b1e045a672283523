/*
 * Gson fills this model from the JSON keys partner_dict and products, giving partner data and a
 * product list.
 */
package com.app.dravano.gift.data.model

import com.google.gson.annotations.SerializedName

data class GiftVerticalResponse(
    @SerializedName("partner_dict")
    val partnerDict: PartnerDict,
    @SerializedName("products")
    val products: List<Product>
)
