/*
 * Gson model of one branch, with its coordinates held as strings and turned into a map position
 * only on request.
 */
package com.app.dravano.v2.models.restaurant

import android.text.TextUtils
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class RestaurantBranch(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("longitude")
    val longitude: String,
    @SerializedName("area")
    val area: String
) {
    /**
     * Returns null if either coordinate is null or empty, so callers must allow for a branch
     * without a position.
     */
    val latLong: LatLng? get() {

        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            return LatLng(latitude.toDouble(), longitude.toDouble())
        }
        return null
    }
}
