/*
 * Gson model of the latest balance in three currencies; a count whose key is absent stays null.
 */
package com.app.dravano.loyalty.model

import com.google.gson.annotations.SerializedName

data class LatestBalance(
    @SerializedName("paw_points")
    val pawPoints: Long? = null,
    @SerializedName("spots")
    val spots: Long? = null,
    @SerializedName("gems")
    val gems: Long? = null,
)
