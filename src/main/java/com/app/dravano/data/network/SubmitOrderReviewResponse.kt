package com.app.cheetay.data.network

import com.app.cheetay.v2.models.reviews.SubmitReviewResponse

/**
 * Wraps one SubmitReviewResponse as data; success and message pass to APIResponse.
 */
class SubmitOrderReviewResponse(
    success: Boolean,
    message: String?,
    val data: SubmitReviewResponse
) : APIResponse(success, message)
