/*
 * Describes a brand entry with id, name, code, phone, category, sponsored and active flags, and
 * logo and cover images, mapped from snake_case JSON keys.
 */
package com.app.dravano.v2.models.homeScreen

import com.app.dravano.data.enums.PartnerCategory
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor: id 0, empty
 * strings, false flags, null category.
 */
data class PopularBrand(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("code")
    val code: String = "",
    @SerializedName("phone")
    val phone: String = "",
    @SerializedName("partner_category")
    val partnerCategory: PartnerCategory? = null,
    @SerializedName("is_sponsored")
    val isSponsored: Boolean = false,
    @SerializedName("now_active")
    val nowActive: Boolean = false,
    @SerializedName("logo")
    val logo: String = "",
    @SerializedName("cover")
    val cover: String = ""
)
