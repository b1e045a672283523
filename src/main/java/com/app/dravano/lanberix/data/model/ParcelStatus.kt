/*
 * Gson builds one dated status entry, parsing its key into the ShipmentStatus type.
 */
package com.app.dravano.lanberix.data.model

import com.google.gson.annotations.SerializedName

data class ParcelStatus(
    @SerializedName("status")
    val status: String,
    @SerializedName("key")
    val key: ShipmentStatus,
    @SerializedName("date")
    val date: String,
)
