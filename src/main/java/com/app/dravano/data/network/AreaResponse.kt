package com.app.cheetay.data.network

import com.app.cheetay.communication.models.Address

/**
 * Same shape as AddressAddResponse: data holds a single Address.
 */
class AreaResponse(success: Boolean, message: String?, val data: Address) :
    APIResponse(success, message)
