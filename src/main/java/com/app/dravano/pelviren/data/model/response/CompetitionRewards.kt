/*
 * Gson maps one JSON prize entry onto this class: a named prize, an optional image, its points
 * threshold and its rank.
 */
package com.app.dravano.pelviren.data.model.response

import com.google.gson.annotations.SerializedName

data class CompetitionRewards(
    @SerializedName("prize_name")
    val prizeName: String,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("points_required")
    val pointsRequired: Int,
    @SerializedName("rank")
    val rank: Int
)
