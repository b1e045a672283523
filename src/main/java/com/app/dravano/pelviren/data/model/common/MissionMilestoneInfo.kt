/*
 * Gson model holding a mission milestone's icon, image and description strings, with one of each
 * for the claimed state and one for the unclaimed state.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers must handle missing artwork or text.
 */
data class MissionMilestoneInfo(
    @SerializedName("claimed_icon")
    val claimedIcon: String? = null,
    @SerializedName("unclaimed_icon")
    val unClaimedIcon: String? = null,
    @SerializedName("claimed_img")
    val claimedImg: String? = null,
    @SerializedName("unclaimed_img")
    val unClaimedImg: String? = null,
    @SerializedName("claimed_desc")
    val claimedDesc: String? = null,
    @SerializedName("unclaimed_desc")
    val unClaimedDesc: String? = null
)
