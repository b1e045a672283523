/*
 * Gson-parsed game reward claim result: id, claimability flag, optional meta text and the
 * VipClaimReward items it grants.
 */
package com.app.dravano.pelviren.data.model.response

import com.app.dravano.pelviren.data.model.common.VipClaimReward
import com.google.gson.annotations.SerializedName

data class ClaimGameRewardResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("is_claimable") val isClaimable: Boolean,
    @SerializedName("meta") val meta: String?,
    @SerializedName("reward") val reward: List<VipClaimReward>
)
