package com.app.dravano.v2.models.store

import com.app.dravano.v2.models.restaurant.Partner
import com.google.gson.annotations.SerializedName

/**
 * The [PartnerDict] wraps a [Partner] with its favourite flag and delivery charges.
 */
data class PartnerDict (
    @SerializedName("is_favourite")
    var isFavourite: Boolean = false,
    @SerializedName("partner")
    val partner: Partner = Partner(),
    @SerializedName("delivery_charges")
    val deliveryCharges: Double = 0.0,
)
