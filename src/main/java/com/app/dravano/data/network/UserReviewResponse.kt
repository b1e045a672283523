/*
 * Pairs an OrderReviewData payload with the success flag and optional message kept by APIResponse.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.reviews.OrderReviewData

class UserReviewResponse(success: Boolean,
                         message: String?,
                         val data : OrderReviewData) : APIResponse(success, message)
