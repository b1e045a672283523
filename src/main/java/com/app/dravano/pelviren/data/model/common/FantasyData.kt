/*
 * Gson model grouping a guest login web URL, boost mission details, the boost sources and an
 * earn-fireballs deep link.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

/**
 * boostMissionInfo and boostSources are declared non-null, while both link strings are optional.
 */
data class FantasyData(
    @SerializedName("guest_login_web_url")
    val guestLoginUrl:String? = null,
    @SerializedName("boost_mission_info")
    val boostMissionInfo: BoostMissionInfo,
    @SerializedName("boost_sources")
    val boostSources: List<BoostSource>,
    @SerializedName("earn_fireballs_deeplink")
    val fireballsDeepLink: String? = null
)
