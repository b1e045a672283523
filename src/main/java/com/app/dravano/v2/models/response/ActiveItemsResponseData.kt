/*
 * Wraps the active_orders JSON array; the list is nullable and has no default.
 */
package com.app.dravano.v2.models.response

import com.app.dravano.data.bo.ActiveOrdersResponse
import com.google.gson.annotations.SerializedName

data class ActiveItemsResponseData(
    @SerializedName("active_orders")
    val activeOrders: List<ActiveOrdersResponse>?
)
