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
     * A null or blank linkUrl or name adds nothing to the hash.
     */
    override fun hashCode(): Int {
        var result = id
        if (!linkUrl.isNullOrBlank())
            result = 31 * result + linkUrl.hashCode()
        result = 31 * result + mobileImage.hashCode()
        if (!name.isNullOrBlank())
            result = 31 * result + name.hashCode()
        return result
    }
}
