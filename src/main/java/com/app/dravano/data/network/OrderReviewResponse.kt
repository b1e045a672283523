/*
 * Passes success and message to APIResponse and holds one order review.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.reviews.OrderReview

class OrderReviewResponse(
    success: Boolean, 
    message: String?,
    val data: OrderReview
): APIResponse(success, message)
