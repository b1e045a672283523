/*
 * Wraps one page of the user's saved cards, with the total count and the next and previous page
 * values.
 */
package com.app.dravano.v2.models.payment

import com.app.dravano.communication.models.CardDetail
import com.google.gson.annotations.SerializedName

data class UserCardsResponse(
    @SerializedName("count")
    val count: Int,
    @SerializedName("next")
    val next: String,
    @SerializedName("previous")
    val previous: String,
    @SerializedName("results")
    val results: List<CardDetail>
)
