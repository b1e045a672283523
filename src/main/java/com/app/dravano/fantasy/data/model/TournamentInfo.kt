/*
 * Gson maps the tournament JSON onto nested models by each SerializedName key; tournamentWinner,
 * url and rewards are nullable, so a missing object reads as null.
 */
package com.app.dravano.fantasy.data.model

import com.google.gson.annotations.SerializedName

/**
 * minorRewards is a list of the same Rewards type used for the single megaRewards.
 */
data class TournamentInfo(
    @SerializedName("tournament_stats")
    val tournamentStats: Tournament,
    @SerializedName("tournament_winner")
    val tournamentWinner: TournamentWinner? = null,
    @SerializedName("mega_rewards")
    val megaRewards : Rewards,
    @SerializedName("share_banner")
    val shareBanner: ShareBanner,
    @SerializedName("minor_rewards")
    val minorRewards : List<Rewards>,
    @SerializedName("bracket_prediction_stats")
    val bracketPredictionStats : BracketPredictionStats,
    @SerializedName("url")
    val url: TournamentUrl?=null,
    @SerializedName("rewards")
    val rewards: TournamentRewards?=null
)
