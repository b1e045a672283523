/*
 * Gson model of a Ramadan basket's charity details: category type, delivery text and the charity's
 * slug, id, name and ShippingAddress. Every field is nullable and defaults to null, so a missing
 * JSON key leaves null rather than failing.
 */
package com.app.dravano.v2.models.order

import com.app.dravano.communication.models.ShippingAddress
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RamadanBasket(
    @SerializedName("ramadan_category_type") val ramadanCategoryType: String? = null,
    @SerializedName("charity_slug") val charitySlug: String? = null,
    @SerializedName("ramadan_delivery_text") val ramadanDeliveryText: String? = null,
    @SerializedName("charity_address") val charityAddress: ShippingAddress? = null,
    @SerializedName("charity_id") val charityId: Int? = null,
    @SerializedName("charity_name") val charityName: String? = null,
): Serializable
