/*
 * Maps a gift partner from JSON. Every parameter has a default, so Kotlin generates a no-argument
 * constructor and keys missing from the JSON keep the defaults below.
 */
package com.app.dravano.gift.data.model

import com.app.dravano.v2.models.PartnerOpenStatus
import com.google.gson.annotations.SerializedName

data class GiftPartner(
    @SerializedName("average_rating")
    val averageRating: Float? = null,

    @SerializedName("banner_img")
    val bannerImg: String? = null,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("is_favourite")
    val isFavourite: Boolean? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("ratings_count")
    val ratingsCount: Int? = null,

    @SerializedName("restaurant_open_status")
    val restaurantOpenStatus: Int = PartnerOpenStatus.OPEN.value,

    @SerializedName("short_description")
    val shortDescription: String? = null
)
