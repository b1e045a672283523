/*
 * Response type that pairs success and message with a list of Checkout entries.
 */
package com.app.dravano.data.network

import com.app.dravano.communication.models.Checkout

class CheckoutResponse(success: Boolean, message: String?, val data: List<Checkout>) :
    APIResponse(success, message)
