/*
 * Gson reads the JSON "listing" array into dailyLoots alongside a total_claimed count; either may
 * be null.
 */
package com.app.dravano.pelviren.data.model.response

import com.google.gson.annotations.SerializedName

data class LandaTroResponse(
    @SerializedName("total_claimed")
    val totalClaimed: Int? = null,
    @SerializedName("listing")
    val dailyLoots: List<LandaTro>? = null
)
