/*
 * Wraps one order state from the "orderStatus" JSON key, defaulting to OrderState.INVALID.
 */
package com.app.dravano.v2.models.order

import com.app.dravano.data.enums.OrderState
import com.google.gson.annotations.SerializedName

data class OrderStatusModel(
    @SerializedName("orderStatus")
    val orderStatus: OrderState? = OrderState.INVALID
)
