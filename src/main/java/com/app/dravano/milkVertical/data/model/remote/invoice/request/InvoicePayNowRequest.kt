/*
 * The body of a pay-now request for an invoice, serialized by Gson under snake_case JSON keys.
 * Only the payment method is required; the other fields default to null, and partial payment
 * defaults to false.
 */
package com.app.dravano.milkVertical.data.model.remote.invoice.request

import com.google.gson.annotations.SerializedName

data class InvoicePayNowRequest(

    @SerializedName("payment_method")
    val paymentMethod: String,

    @SerializedName("payment_id")
    val paymentId: Int? = null,

    @SerializedName("card_id")
    val cardId: String? = null,

    @SerializedName("cvv_code")
    val CVVCODE: String? = null,

    @SerializedName("credit_card_info")
    val cardInfo: String? = null,

    @SerializedName("is_partial_payment")
    val isPartialPayment: Boolean = false

)
