/*
 * Response type that pairs success and message with a list of DeliveryArea entries.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.address.DeliveryArea

class DeliveryAreaResponse(success: Boolean, message: String?, val data: List<DeliveryArea>) : APIResponse(success, message)
