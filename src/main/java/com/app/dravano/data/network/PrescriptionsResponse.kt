package com.app.cheetay.data.network

import com.app.cheetay.v2.models.pharma.PrescriptionPagedResponse

/**
 * Holds one PrescriptionPagedResponse as data; status fields live in APIResponse.
 */
class PrescriptionsResponse(
    success: Boolean,
    message: String?,
    val data: PrescriptionPagedResponse
) : APIResponse(success, message)
