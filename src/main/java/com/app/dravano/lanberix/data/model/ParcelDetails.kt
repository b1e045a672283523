/*
 * Holds the fields nested under a parcel's "parcelDetails" key. They cover identity, size, price,
 * payment, exchange links, vendor, pickup address and cancel or security flags, all read by Gson
 * from the annotated keys.
 */
package com.app.dravano.lanberix.data.model

import com.google.gson.annotations.SerializedName

/**
 * prevReferenceId reads "previousReferenceId". Gson fills the fields without calling this
 * constructor, so a missing key leaves parcelId null, isExchange false and defaulted properties
 * unset rather than given their Kotlin defaults.
 */
data class ParcelDetails(
    @SerializedName("parcelId")
    val parcelId: String,

    @SerializedName("volume")
    val volume: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("orderType")
    val orderType: ParcelOrderType?,

    @SerializedName("paymentMethod")
    val paymentMethod: String?,

    @SerializedName("orderId")
    val orderId: String?,

    @SerializedName("weight")
    val weight: Float?,

    @SerializedName("pieces")
    val pieces: Int?,

    @SerializedName("price")
    val price: Long?,

    @SerializedName("isExchange")
    val isExchange: Boolean,

    @SerializedName("previousReferenceId")
    val prevReferenceId: String? = null,

    @SerializedName("exchangeCN")
    val exchangeCN: String? = null,

    @SerializedName("isCancellable")
    val isCancellable: Boolean?,

    @SerializedName("isSecured")
    val isSecured: Boolean?,

    @SerializedName("vendorName")
    val vendorName: String?,

    @SerializedName("verificationCode")
    val verificationCode: String? = null,

    @SerializedName("pickupLocationAddress")
    val pickupLocationAddress: String?
)
