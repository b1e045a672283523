/*
 * Gson model of one page of reviews with a count and nullable next and previous values.
 */
package com.app.dravano.v2.models.reviews

import com.google.gson.annotations.SerializedName

data class OrderReviewData(

    @SerializedName("results")
    val reviews: List<OrderReview>,

    val count: Int = 0,

    val next: Int? = 0,

    val previous: Int? = 0
)
