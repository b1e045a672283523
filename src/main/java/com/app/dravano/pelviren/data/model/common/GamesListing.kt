/*
 * Gson-mapped payload holding a listing of Games plus an unclaimed count and a description; every
 * field may be absent and defaults to null.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class GamesListing(
    @SerializedName("game_listing")
    val gameListing: ArrayList<Games>? = null,
    @SerializedName("unclaimed_count")
    val unclaimedCount: Int? = null,
    @SerializedName("description")
    val description: String? = null,
) {

}
