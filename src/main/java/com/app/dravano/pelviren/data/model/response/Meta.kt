/*
 * Holds display settings read from a server response: strings for the background, logo and icons,
 * plus rank and first-play flags and an optional theme configuration.
 */
package com.app.dravano.pelviren.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Fields without SerializedName, such as background and logo, are matched by their exact property
 * names in the JSON.
 */
data class Meta(
    val background: String,
    @SerializedName("is_rank")val isRank: Boolean?,
    val logo: String,
    @SerializedName("play_icon")val playIcon: String,
    @SerializedName("play_again_icon")val playAgainIcon: String?,
    @SerializedName("rank_icon")val rankIcon: String?,
    @SerializedName("theme_configs")val config: ThemeConfig?,
    @SerializedName("is_first_play")val isFirstPlay: Boolean?
)
