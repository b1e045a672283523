/*
 * Response type that pairs the shared success and message fields with an UpdateDeliveryTime
 * payload.
 */
package com.app.dravano.data.network

import com.app.dravano.communication.models.UpdateDeliveryTime

class DeliveryTimeUpdateResponse(success: Boolean, message: String?, val data: UpdateDeliveryTime) :
    APIResponse(success, message)
