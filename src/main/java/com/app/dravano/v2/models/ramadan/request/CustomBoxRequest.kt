package com.app.dravano.v2.models.ramadan.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the custom box request, filled field by field as the user types: the amount per box,
 * the total value, the preferred contact time and the phone number (national format). Fields not
 * filled yet are null.
 */
data class CustomBoxRequest(
    @SerializedName("box_amount")
    var boxAmount: Int? = null,
    @SerializedName("total_value")
    var totalValue: Int? = null,
    @SerializedName("contact_time")
    var contactTime: String? = null,
    @SerializedName("phone_number")
    var phoneNumber: String? = null
)
