/*
 * Holds the values for a gift partner header. Only openingTime has a default, so all other
 * arguments, including the nullable openStatus, must be passed.
 */
package com.app.dravano.gift.data.model

import com.app.dravano.v2.models.PartnerOpenStatus

class GiftPartnerHeaderData(
    val name: String,
    val description: String,
    val averageRating: Float,
    val ratingCount: Int,
    val bannerImages: List<String>,
    val bannerImage: String,
    val openStatus: PartnerOpenStatus?,
    val openingTime: String? = null
)
