package com.app.cheetay.data.network

import com.app.cheetay.communication.models.Checkout

/**
 * Envelope whose data is a list of Checkout entries.
 */
class CheckoutResponse(success: Boolean, message: String?, val data: List<Checkout>) :
    APIResponse(success, message)
