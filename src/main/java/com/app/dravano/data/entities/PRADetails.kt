/*
 * Holds the invoice registration details that Gson reads from JSON: a sent flag, reference numbers
 * and amounts.
 */
package com.app.dravano.data.entities

import com.google.gson.annotations.SerializedName

/**
 * The three amounts are nullable floats that default to zero, so a JSON null still reaches callers
 * as null.
 */
data class PRADetails(
    @SerializedName("is_sent_to_PRA")
    val isSentToPRA: Boolean = false,
    @SerializedName("pos_registration_number")
    val posNumber: String? = null,
    @SerializedName("pra_invoice_number")
    val praNumber: String? = null,
    @SerializedName("ref_invoice_number")
    val refNumber: String? = null,
    @SerializedName("invoice_type")
    val invoiceType: String? = null,
    @SerializedName("sale_value")
    val saleValue: Float? = 0f,
    @SerializedName("tax_charged")
    val tax: Float? = 0f,
    @SerializedName("bill_amount")
    val billAmount: Float? = 0f,
)
