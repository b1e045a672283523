/*
 * Pairs a charity slug with the Reward items being donated; Gson writes them as "charity_slug" and
 * "donation".
 */
package com.app.dravano.pelviren.data.model.request

import com.app.dravano.pelviren.data.model.response.Reward
import com.google.gson.annotations.SerializedName

data class RequestDonatePawPoints(
    @SerializedName("charity_slug")
    val charitySlug: String,
    @SerializedName("donation")
    val donation: ArrayList<Reward>
)
