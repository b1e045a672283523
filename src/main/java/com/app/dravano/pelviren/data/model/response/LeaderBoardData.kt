/*
 * Gson model for a leaderboard: its rows, the logged-in user's own row and display settings. Every
 * field is nullable because any key may be absent.
 */
package com.app.dravano.pelviren.data.model.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class LeaderBoardData(
    @SerializedName("required_player_count")    val playersCount: Int?,
    @SerializedName("cut_off_time")             val cutOffTime: Long?,
    @SerializedName("show_winners")             val showWinners: Boolean?,
    val listing: ArrayList<LeaderBoardListingData>?,
    @SerializedName("login_user")               val loginUser:LeaderBoardListingData?
)
