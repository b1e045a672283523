package com.app.dravano.v2.models.address

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeliveryArea(
    /**
     * Represents the unique identifier of the delivery area.
     */
    @SerializedName("id")
        var id: Int = 0,

    /**
     * Represents the name of the delivery area.
     */
    @SerializedName("name")
        var name: String = "",

    /**
     * Represents the street address of the delivery area.
     */
    var streetAddress: String = "",

    /**
     * Represents the label of the delivery location.
     */
    var label: String = "Other",

    /**
     * Represents the latitude of the delivery location.
     */
    @SerializedName("latitude")
        var latitude: Double = 0.0,

    /**
     * Represents the longitude of the delivery location.
     */
    @SerializedName("longitude")
        var longitude: Double = 0.0,

    /**
     * Represents the distance threshold for this delivery area.
     * Defaults to 1500.0 if not specified.
     */
    @SerializedName("distance_threshold")
    val distanceThreshold: Double = 1500.0,

    /**
     * Represents the threshold value for this delivery area.
     * Defaults to 1500.0 if not specified.
     */
    @SerializedName("threshold")
    val threshold: Double = 1500.0,

    /**
     * The ID of the city associated with this delivery area.
     */
    @SerializedName("city_id")
    val cityId: Int = 0,

    /**
     * The name of the city associated with this delivery area.
     */
    @SerializedName("city_name")
    var cityName: String? = null,
) : Serializable
