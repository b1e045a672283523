/*
 * Response type that pairs the shared success and message fields with an Address payload.
 */
package com.app.dravano.data.network

import com.app.dravano.communication.models.Address

class AddressAddResponse(success: Boolean, message: String?, val data: Address) :
    APIResponse(success, message)
