/*
 * Holds the winner's title, description, name, points and deeplink; the JSON key image is read
 * into bgImage, and pointsEarned must be an integer.
 */
package com.app.dravano.fantasy.data.model

import com.google.gson.annotations.SerializedName

data class TournamentWinner(
    @SerializedName("title")
    val title : String,
    @SerializedName("description")
    val description : String,
    @SerializedName("winner_name")
    val winnerName : String,
    @SerializedName("points_earned")
    val pointsEarned : Int,
    @SerializedName("image")
    val bgImage : String,
    @SerializedName("deeplink")
    val deeplink : String
)
