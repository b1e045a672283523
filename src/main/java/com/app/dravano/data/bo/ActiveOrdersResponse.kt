/*
 * Holds one active order parsed by Gson from the annotated JSON keys; each field is nullable and
 * defaults to null when its key is absent.
 */
package com.app.dravano.data.bo

import com.app.dravano.data.enums.OrderState
import com.app.dravano.data.enums.PartnerCategory
import com.google.gson.annotations.SerializedName

data class ActiveOrdersResponse(
    @SerializedName("est_promised_time") val estPromisedTime: String? = null,
    @SerializedName("order_number") val orderNumber: String? = null,
    @SerializedName("order_status") val orderStatus: OrderState? = null,
    @SerializedName("category") val category: PartnerCategory? = null
)
