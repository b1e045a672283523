/*
 * Delivery details for one report entry, read by Gson from JSON. Every field is a var, so it can
 * be changed after parsing.
 */
package com.app.dravano.milkVertical.data.model.remote.cyvoLiaReports.response

import com.app.dravano.data.enums.OrderState
import com.app.dravano.milkVertical.data.model.remote.common.TimeSlot
import com.google.gson.annotations.SerializedName

data class DeliveryInfo(
    @SerializedName("uom")
    var uom: String,
    @SerializedName("quantity")
    var quantity: Int,
    @SerializedName("time_slot")
    var timeSlot: TimeSlot,
    @SerializedName("status")
    var deliveryStatus: OrderState = OrderState.INVALID,
)
