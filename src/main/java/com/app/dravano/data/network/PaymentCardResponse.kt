package com.app.cheetay.data.network

import com.app.cheetay.v2.models.payment.UserCardsResponse

/**
 * Holds one UserCardsResponse as data; success and message pass to APIResponse.
 */
class PaymentCardResponse(
    success: Boolean,
    message: String?,
    val data: UserCardsResponse
) : APIResponse(success, message)
