/*
 * Describes one parcel as Gson reads it from JSON. It groups consignee, shipper and parcel details
 * with optional statuses, ETA, scheduling options, courier type, cancellation reasons, reward
 * points and rating data.
 */
package com.app.dravano.lanberix.data.model

import com.google.gson.annotations.SerializedName

/**
 * Each property reads the JSON key named in its annotation, so riderDetails comes from
 * "ratingDetails" and dravanoPoints comes from "dravano_points".
 */
data class Parcel(
    @SerializedName("statuses")
    val statuses: List<ParcelStatus>?,
    @SerializedName("consigneeDetails")
    val consigneeDetails: ConsigneeDetails,

    @SerializedName("shipperDetails")
    val shipperDetails: ShipperDetails,

    @SerializedName("parcelDetails")
    val parcelDetails: ParcelDetails,

    @SerializedName("ETA")
    val ETA: String?,

    @SerializedName("schedulingOptions")
    val schedulingOptions: List<SchedulingOption>?,

    @SerializedName("courierType")
    val courierType: String?,

    @SerializedName("cancellationReasons")
    val cancellationReasons: List<CancellationReasons>?,

    @SerializedName("dravano_points")
    val dravanoPoints: ParcelReward? = null,

    @SerializedName("ratingDetails")
    val riderDetails: LanberixRiderDetails? = null
)
