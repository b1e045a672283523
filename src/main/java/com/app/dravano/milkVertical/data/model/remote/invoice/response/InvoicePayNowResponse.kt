/*
 * Holds the server's reply to a pay-now request: payment id, status, route, amounts, dates and an
 * optional COD message.
 */
package com.app.dravano.milkVertical.data.model.remote.invoice.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so callers must handle any key the reply omits.
 * Amounts and dates arrive as strings.
 */
data class InvoicePayNowResponse(
    @SerializedName("payment_id") val paymentId: Int? = null,
    @SerializedName("payment_status") val paymentStatus: Int? = null,
    @SerializedName("payment_route") val paymentRoute: Int? = null,
    @SerializedName("total_amount") val totalAmountCaptured: String? = null,
    @SerializedName("amount_captured") val amountCaptured: String? = null,
    @SerializedName("captured_date") val Capturedate: String? = null,
    @SerializedName("date_to_capture") val dateToCapture: String? = null,
    @SerializedName("COD_message") val codMsg: CodMsg? = null
)
