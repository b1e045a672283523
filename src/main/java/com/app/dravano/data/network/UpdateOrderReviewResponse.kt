/*
 * Carries the updated OrderReview as data, beside APIResponse's status and message.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.reviews.OrderReview

class UpdateOrderReviewResponse(isSuccessful: Boolean, message: String?, val data: OrderReview) : APIResponse(isSuccessful, message)
