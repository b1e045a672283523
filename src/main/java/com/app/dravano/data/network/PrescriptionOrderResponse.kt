/*
 * Passes success and message to APIResponse and holds one prescription order.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.order.PrescriptionOrder

class PrescriptionOrderResponse(
    success: Boolean,
    message: String?,
    val data: PrescriptionOrder
) : APIResponse(success, message)
