/*
 * Wraps the API success flag and message around a single SubmitReviewResponse payload.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.reviews.SubmitReviewResponse

class SubmitOrderReviewResponse(
    success: Boolean,
    message: String?,
    val data: SubmitReviewResponse
) : APIResponse(success, message)
