/*
 * Groups required rewards and match stats with optional questions, instructions, share banner and
 * terms, as read from JSON. The key match_stats fills matchInfo and share_banner fills inviteInfo.
 */
package com.app.dravano.fantasy.data.model

import com.google.gson.annotations.SerializedName

data class MatchDetails(
    @SerializedName("rewards") val rewards: MatchRewards,
    @SerializedName("match_stats") val matchInfo: MatchInfo,
    @SerializedName("questions") val questions: List<MatchQuestion>? = null,
    @SerializedName("instructions") val instructions: String? = null,
    @SerializedName("share_banner") val inviteInfo: ShareBanner? = null,
    @SerializedName("terms_and_conditions") val termsAndConditions: TermsAndConditions? = null
)
