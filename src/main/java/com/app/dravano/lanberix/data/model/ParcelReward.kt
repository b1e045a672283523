/*
 * Gson maps a reward JSON object with image, claim_status and description keys onto this class.
 */
package com.app.dravano.lanberix.data.model

import com.google.gson.annotations.SerializedName

data class ParcelReward(
    @SerializedName("image")
    val image: String,
    @SerializedName("claim_status")
    val claimStatus: Int,
    @SerializedName("description")
    val description: String
)
