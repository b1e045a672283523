package com.app.dravano.v2.models.ramadan.response

import com.google.gson.annotations.SerializedName

/**
 * One charity of the listing (CharityListingResponse.charities): shown in the list and on its
 * detail screen; its slug goes into the ration bundle request and the order body.
 */
data class Charity(
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("cover") val cover: String? = null,
    @SerializedName("total_charities") val totalCharities: Int? = null
)
