/*
 * Request body for a loyalty claim, sent through Gson under the "order" key.
 */
package com.app.dravano.loyalty.model

import com.google.gson.annotations.SerializedName

data class LoyaltyClaimBody(
    @SerializedName("order")
    val orderNumber: String
)
