/*
 * Describes one mission group: its title, its treats and an expiry time.
 */
package com.app.dravano.pelviren.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The expiry_time property keeps the snake_case JSON key as its name.
 */
data class MissionTreatList(
    @SerializedName("listing") val listing : List<TreatListing>?=null,
    @SerializedName("title") val title:String,
    @SerializedName("expiry_time") val expiry_time :Double)
