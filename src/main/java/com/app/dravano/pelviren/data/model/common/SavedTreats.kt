/*
 * Maps a saved-treats entry with a title, a description, integer weekly and monthly values, and
 * optional expiries.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

data class SavedTreats(

    @SerializedName("description")
    val description: String,

    @SerializedName("monthly")
    val monthly: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("weekly")
    val weekly: Int,

    @SerializedName("weekly_expiry")
    val weeklyExpiryTime: Double? = null,

    @SerializedName("monthly_expiry")
    val monthlyExpiryTime: Double? = null,


)
