/*
 * Maps one titled points line, with points kept as a String.
 */
package com.app.dravano.loyalty.model

import com.google.gson.annotations.SerializedName

data class OrderBreakdown(
    @SerializedName("points")
    val points: String,
    @SerializedName("title")
    val title: String,
)
