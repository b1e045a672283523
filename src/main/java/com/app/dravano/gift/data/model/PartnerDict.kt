/*
 * Pairs a parsed Partner with its favourite flag from JSON.
 */
package com.app.dravano.gift.data.model

import com.google.gson.annotations.SerializedName

data class PartnerDict(
    @SerializedName("is_favourite") val isFavourite: Boolean,
    @SerializedName("partner") val partner: Partner
)
