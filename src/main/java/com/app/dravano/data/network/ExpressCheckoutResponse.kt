/*
 * Response type that pairs success and message with a list of ExpressCheckout entries.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.ExpressCheckout

class ExpressCheckoutResponse(success: Boolean, message: String?, val data: List<ExpressCheckout>) :
    APIResponse(success, message)
