/*
 * Leaderboard payload with a cut-off time, the ranked listing and the current user's own
 * CompetitionListing entry, all nullable.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

data class CompetitionResponse(
    @SerializedName("cut_off_time")
    val cutOffTime: Long?,
    @SerializedName("listing")
    val listing: List<CompetitionListing>?,
    @SerializedName("login_user")
    val loggedUser: CompetitionListing?
)
