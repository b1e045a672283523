/*
 * Gson request body that sends one integer claim id as "claim_id".
 */
package com.app.dravano.pelviren.data.model.request

import com.google.gson.annotations.SerializedName

data class RequestClaimGameWinning(
    @SerializedName("claim_id")
    val claim_id: Int
)
