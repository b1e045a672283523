/*
 * Response type for area lookups that carries an Address alongside success and message.
 */
package com.app.dravano.data.network

import com.app.dravano.communication.models.Address

class AreaResponse(success: Boolean, message: String?, val data: Address) :
    APIResponse(success, message)
