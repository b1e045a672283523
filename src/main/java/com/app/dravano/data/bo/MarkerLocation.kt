/*
 * Wraps an optional latitude and longitude pair and converts it to a Maps LatLng.
 */
package com.app.dravano.data.bo

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class MarkerLocation(
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null
) {
    fun getLatLong(): LatLng? {
        // Both coordinates must be present; latitude 12.9 with longitude null gives null.
        return if (latitude != null && longitude != null) {
            LatLng(latitude!!, longitude!!)
        } else {
            null
        }
    }
}
