/*
 * Gson-parsed claim outcome: title, description, optional VipClaimReward winnings, an optional
 * VipSection and a VIP upgrade flag.
 */
package com.app.dravano.pelviren.data.model.response

import com.app.dravano.pelviren.data.model.common.CollectableType
import com.app.dravano.pelviren.data.model.common.VipClaimReward
import com.app.dravano.pelviren.data.model.common.VipSection
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * cover is typed Any?, so its runtime type follows the JSON value; claimType is a var without
 * SerializedName and can be set after parsing.
 */
data class CollectableClaim(
    @SerializedName("cover") val cover: Any? = null,
    @SerializedName("description") val description: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("winnings") val winnings: ArrayList<VipClaimReward>? = null,
    @SerializedName("vip_level_section") val vipSection: VipSection? = null,
    @SerializedName("has_upgraded") val vipLevelUpgrade: Boolean? = false,
    var claimType: CollectableType? = null
)
