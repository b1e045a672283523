/*
 * Response type that pairs success and message with the created Prescription.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.Prescription

class CreatePrescriptionResponse(success: Boolean, message: String?, val data: Prescription) :
    APIResponse(success, message)
