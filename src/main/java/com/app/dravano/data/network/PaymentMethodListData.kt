/*
 * Passes success and message to APIResponse and holds a payment method response.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.response.PaymentMethodResponse

class PaymentMethodListData(
    success: Boolean,
    message: String?,
    val data: PaymentMethodResponse
) : APIResponse(success, message)
