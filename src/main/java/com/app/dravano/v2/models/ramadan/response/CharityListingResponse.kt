package com.app.dravano.v2.models.ramadan.response

/**
 * The charity listing screen: header image, title and description, how many charities there are,
 * and the charities. All fields may be missing except the count, which defaults to 0.
 */
data class CharityListingResponse(
    val title: String? = null,
    val description: String? = null,
    val image: String? = null,
    val totalCharities: Int = 0,
    val charities: List<Charity>? = null
)
