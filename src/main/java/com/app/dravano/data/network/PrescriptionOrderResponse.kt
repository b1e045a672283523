package com.app.cheetay.data.network

import com.app.cheetay.v2.models.order.PrescriptionOrder

/**
 * Holds one PrescriptionOrder as data; success and message pass to APIResponse.
 */
class PrescriptionOrderResponse(
    success: Boolean,
    message: String?,
    val data: PrescriptionOrder
) : APIResponse(success, message)
