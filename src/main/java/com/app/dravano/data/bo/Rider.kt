package com.app.dravano.data.bo

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

/**
 * The rider of a live order, as the tracking screens show it: name, phone number and position.
 * The JSON names follow the snake_case of the neighbouring live-order models; no code names them.
 */
data class Rider(
    @SerializedName("name") val name: String? = null,
    @SerializedName("mobile_number") val mobileNumber: String? = null,
    @SerializedName("location") val location: MarkerLocation? = null
) {
    /** The marker and panel title; empty when the name is missing. */
    val displayName: String
        get() = name.orEmpty()

    /** Null unless the position has both coordinates. */
    val latLong: LatLng?
        get() = location?.getLatLong()
}
