package com.app.cheetay.data.network

import com.app.cheetay.communication.models.UpdateDeliveryTime

/**
 * Envelope whose data is one UpdateDeliveryTime object.
 */
class DeliveryTimeUpdateResponse(success: Boolean, message: String?, val data: UpdateDeliveryTime) :
    APIResponse(success, message)
