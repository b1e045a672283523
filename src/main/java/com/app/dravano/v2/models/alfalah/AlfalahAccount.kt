package com.app.dravano.v2.models.alfalah

import com.google.gson.annotations.SerializedName

/**
 * Payload of the Alfalah init-transaction response (BAFResponse.data). CardsViewModel.submitOrder
 * reads its order number and keeps it as the "order_number" request parameter.
 */
class AlfalahAccount(
    @SerializedName("order_number")
    val orderNumber: String? = null
)
