/*
 * Carries a single cn_number value that Gson writes for a reward-claim request.
 */
package com.app.dravano.lanberix.data.model

import com.google.gson.annotations.SerializedName

data class ClaimParcelRewardRequest(
    @SerializedName("cn_number")
    val cnNumber: String
)
