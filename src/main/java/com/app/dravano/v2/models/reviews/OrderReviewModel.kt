/*
 * Groups a rating, status text and optional feedback that defaults to null.
 */
package com.app.dravano.v2.models.reviews

data class OrderReviewModel(
    val orderRating: Float,
    val orderStatus: String,
    val orderFeedback: String? = null
)
