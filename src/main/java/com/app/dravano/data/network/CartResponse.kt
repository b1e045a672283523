/*
 * Response type that pairs success and message with the Basket as its payload.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.order.Basket

class CartResponse(success: Boolean, message: String?, val data: Basket) : APIResponse(success, message)
