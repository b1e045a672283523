/*
 * Response type that pairs success and message with a BasketPrescriptions payload.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.BasketPrescriptions

class BasketPrescriptionsResponse(success: Boolean, message: String?, val data: BasketPrescriptions) :
    APIResponse(success, message)
