package com.app.cheetay.data.network

import com.app.cheetay.v2.models.Prescription

/**
 * Envelope whose data is the single Prescription that was created.
 */
class CreatePrescriptionResponse(success: Boolean, message: String?, val data: Prescription) :
    APIResponse(success, message)
