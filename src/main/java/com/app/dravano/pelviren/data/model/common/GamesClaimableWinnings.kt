/*
 * Gson model of one claimable winning, the element type of a GamesClaimListing's results.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var, and the thumbnail key fills imgUrl.
 */
data class GamesClaimableWinnings(
	@SerializedName("id") var id: Int? = null,
	@SerializedName("currency_code") var currencyCode: String? = null,
	@SerializedName("amount") var amount: Int? = null,
	@SerializedName("title") var title: String? = null,
	@SerializedName("thumbnail") var imgUrl: String? = null
)
