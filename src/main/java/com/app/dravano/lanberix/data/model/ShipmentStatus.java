/*
 * Shipment tracking states that Gson maps to hyphenated lowercase JSON strings, one string per
 * constant.
 */
package com.app.dravano.lanberix.data.model;

import com.google.gson.annotations.SerializedName;

public enum ShipmentStatus {
    @SerializedName("parcel-picked-up")
    PARCEL_PICKED_UP,
    @SerializedName("at-lanberix-warehouse")
    AT_LANBERIX_WAREHOUSE,
    @SerializedName("departed")
    DEPARTED,
    @SerializedName("dispatched")
    DISPATCHED,
    @SerializedName("delivered")
    DELIVERED,
    @SerializedName("request-for-reattempt")
    REQUEST_FOR_REATTEMPT,
    /**
     * Only this constant's JSON name is capitalized, "Cancelled", and Gson matches the name
     * exactly, so a lowercase "cancelled" would not map here.
     */
    @SerializedName("Cancelled")
    CANCELLED,
    @SerializedName("return-initiated")
    RETURN_INITIATED,
    @SerializedName("exchange-initiated")
    EXCHANGE_INITIATED,
    @SerializedName("return-in-progress")
    RETURN_IN_PROGRESS,
    @SerializedName("returned-to-vendor")
    RETURNED_TO_VENDOR
}
