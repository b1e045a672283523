/*
 * Gson reads payment_method as a mutable string list and credit_card_message into
 * complianceMessage.
 */
package com.app.dravano.v2.models.response

import com.google.gson.annotations.SerializedName

class PaymentMethodResponse(
    @SerializedName("payment_method")
    var paymentMethod: MutableList<String>,
    @SerializedName("credit_card_message")
    var complianceMessage: String?,
)
