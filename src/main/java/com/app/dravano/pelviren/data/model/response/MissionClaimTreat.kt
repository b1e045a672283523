/*
 * Carries the result of claiming a mission treat: a title, a description and the list of rewards
 * won.
 */
package com.app.dravano.pelviren.data.model.response

import com.app.dravano.pelviren.data.model.common.VipClaimReward
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every field has a default, so a missing key leaves an empty string or a null list.
 */
data class MissionClaimTreat(
    @SerializedName("description")val description :String="",
    @SerializedName("title")val title :String="",
    @SerializedName("winnings")val winnings :ArrayList<VipClaimReward>?=null)
