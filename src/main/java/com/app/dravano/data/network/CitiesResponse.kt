/*
 * Response type for cities that carries a list of DeliveryArea entries with success and message.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.address.DeliveryArea

class CitiesResponse(success: Boolean, message: String?, val data: List<DeliveryArea>) :
    APIResponse(success, message)
