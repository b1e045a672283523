/*
 * Passes success and message to APIResponse and holds a paged prescriptions response.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.pharma.PrescriptionPagedResponse

class PrescriptionsResponse(
    success: Boolean,
    message: String?,
    val data: PrescriptionPagedResponse
) : APIResponse(success, message)
