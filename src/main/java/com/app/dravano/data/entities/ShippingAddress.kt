/*
 * Carries a saved delivery address, with its coordinates and contact phone, as Gson reads it from
 * JSON.
 */
package com.app.dravano.data.entities

import com.google.gson.annotations.SerializedName

/**
 * Fields have non-null types and no defaults, but Gson fills them by reflection, so an absent key
 * leaves null.
 */
data class ShippingAddress(
    @SerializedName("city_id")
    val cityId: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("label")
    val label: String,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("location")
    val location: String,
    @SerializedName("location2")
    val location2: String,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("phone_number")
    val phoneNumber: String
)
