/*
 * Pairs a Partner with the user's mutable favourite flag and a delivery charge that defaults to
 * zero.
 */
package com.app.dravano.v2.models.restaurant

import com.google.gson.annotations.SerializedName

data class PartnerDict(
    @SerializedName("is_favourite")
    var isFavourite: Boolean=false,
    @SerializedName("partner")
    val partner: Partner = Partner(),
    @SerializedName("delivery_charges")
    val deliveryCharges:Double=0.0
)
