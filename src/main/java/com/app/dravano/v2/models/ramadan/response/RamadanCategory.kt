/*
 * Describes one Ramadan category, with every field nullable and null by default, so callers must
 * handle missing values.
 */
package com.app.dravano.v2.models.ramadan.response

import com.google.gson.annotations.SerializedName

/**
 * showCustomBox reads the is_custom_box flag and stays null when absent.
 */
data class RamadanCategory(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("is_custom_box") val showCustomBox: Boolean? = null
)
