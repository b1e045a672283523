/*
 * Gson target for the reply to a submitted review; only orderNumber has a default, an empty
 * string.
 */
package com.app.dravano.v2.models.reviews

import com.google.gson.annotations.SerializedName

data class SubmitReviewResponse(
    @SerializedName("show_covid_feedback")
    val showCovidFeedback: Boolean,
    @SerializedName("order_number")
    val orderNumber: String = "",
    @SerializedName("order_id")
    val orderId: Int,
    @SerializedName("id")
    val id: Long
)
