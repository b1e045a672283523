/*
 * Describes a tournament decoded by Gson, with its terms nested as a TermsAndCondition and
 * separate free and premium ScoreAndRank values.
 */
package com.app.dravano.fantasy.data.model

import com.google.gson.annotations.SerializedName

/**
 * leaderboard is read from leaderboard_deep_link, and isTournamentStarted is false unless the JSON
 * sets it.
 */
data class Tournament(
    @SerializedName("title") val title: String,
    @SerializedName("tournament_id") val tournamentId: String,
    @SerializedName("is_tournament_started") val isTournamentStarted: Boolean = false,
    @SerializedName("tournament_description") val tournamentDescription: String,
    @SerializedName("terms_and_conditions") val termsAndCondition: TermsAndCondition,
    @SerializedName("leaderboard_deep_link") val leaderboard: String,
    @SerializedName("free") val free: ScoreAndRank,
    @SerializedName("premium") val premium: ScoreAndRank
)
