/*
 * Response type that pairs the shared success and message fields with a LastOrderRatingResponse
 * payload.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.reviews.LastOrderRatingResponse

class FetchLastOrderDetailResponse(success: Boolean, message: String?, val data: LastOrderRatingResponse) : APIResponse(success, message)
