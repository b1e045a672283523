/*
 * Holds one image's caption, display order, id and image strings, and is Serializable for Java
 * serialization.
 */
package com.app.dravano.v2.models.restaurant

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Image (
    @SerializedName("caption") val caption: String="",
    @SerializedName("display_order") val display_order: Int = 0,
    @SerializedName("id") val id: Int=0,
    @SerializedName("mobile_image") val mobile_image: String="",
    @SerializedName("mobile") val image: String="",
    @SerializedName("original") val original: String=""
    ): Serializable
