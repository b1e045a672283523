/*
 * Passes success and message to APIResponse and holds a UserCardsResponse payload.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.payment.UserCardsResponse

class PaymentCardResponse(
    success: Boolean,
    message: String?,
    val data: UserCardsResponse
) : APIResponse(success, message)
