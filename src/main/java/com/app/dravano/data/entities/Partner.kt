/*
 * Maps a partner's id, name, phone and category from JSON through Gson.
 */
package com.app.dravano.data.entities

import com.app.dravano.data.enums.PartnerCategory
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with no default.
 */
data class Partner(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("partner_category")
    val partnerCategory: PartnerCategory?,
)
