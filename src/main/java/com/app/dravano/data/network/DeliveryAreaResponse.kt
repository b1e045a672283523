package com.app.cheetay.data.network

import com.app.cheetay.v2.models.address.DeliveryArea

/**
 * Envelope whose data is a DeliveryArea list, the same payload type as CitiesResponse.
 */
class DeliveryAreaResponse(success: Boolean, message: String?, val data: List<DeliveryArea>) : APIResponse(success, message)
