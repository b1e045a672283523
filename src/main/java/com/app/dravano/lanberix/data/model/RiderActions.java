/*
 * Rider outcomes that Gson maps to the lowercase JSON strings "delivered" and "returned".
 */
package com.app.dravano.lanberix.data.model;

import com.google.gson.annotations.SerializedName;

public enum RiderActions {
    @SerializedName("delivered")
    DELIVERED,
    @SerializedName("returned")
    RETURNED
}
