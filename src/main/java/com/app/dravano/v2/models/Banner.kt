package com.app.dravano.v2.models

import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("id")
    val id: Int,
    @SerializedName("link_url")
    var linkUrl: String?,
    @SerializedName("mobile_image")
    val mobileImage: String,
    @SerializedName("name")
    val name: String? = null
) {
    /**
     * Banners with the same id are equal whatever their link, image or name.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Banner

        return id == other.id
    }

    /**
     * Uses id alone, so the hash agrees with equals. Link, image and name add nothing to the hash.
     */
    override fun hashCode(): Int {
        return id
    }
}
