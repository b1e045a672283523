/*
 * Carries the nullable reference number read for a prescription order.
 */
package com.app.dravano.v2.models.order

import com.google.gson.annotations.SerializedName

data class PrescriptionOrder(
    @SerializedName("reference_number")
    val referenceNumber: String? = null
)
