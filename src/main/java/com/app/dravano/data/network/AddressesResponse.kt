/*
 * Response type that pairs the shared success and message fields with an Addresses payload.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.address.Addresses

class AddressesResponse(success: Boolean, message: String?, val data: Addresses) :
    APIResponse(success, message)
