/*
 * Gson model for one page of a user's orders plus the total page count.
 */
package com.app.dravano.v2.models.order

import com.app.dravano.data.bo.Order
import com.google.gson.annotations.SerializedName

data class UserOrdersList(
    @SerializedName("total_page_count") val pageCount: Int,
    @SerializedName("orders") val orders: List<Order>
)
