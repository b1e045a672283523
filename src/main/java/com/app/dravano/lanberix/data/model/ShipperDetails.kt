/*
 * Gson model of a shipper, holding the vendor name, pickup location address, logo and initials,
 * each declared as a non-null string.
 */
package com.app.dravano.lanberix.data.model

import com.google.gson.annotations.SerializedName

data class ShipperDetails(
    @SerializedName("vendorName")
    val vendorName: String,

    @SerializedName("pickupLocationAddress")
    val pickupLocationAddress: String,

    @SerializedName("logo")
    val logo: String,

    @SerializedName("initials")
    val initials: String
)
