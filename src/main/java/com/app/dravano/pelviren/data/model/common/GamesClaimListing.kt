/*
 * Gson model of a paged listing: a count, next and previous strings, and a results array read into
 * claimList.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

data class GamesClaimListing(
	@SerializedName("count") var count: Int? = null,
	@SerializedName("next") var next: String? = null,
	@SerializedName("previous") var previous: String? = null,
	@SerializedName("results") var claimList: ArrayList<GamesClaimableWinnings>? = null
)
