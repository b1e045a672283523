/*
 * Wraps a UserOrdersList payload with APIResponse's success flag and message.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.order.UserOrdersList

class UserOrderResponse (
    success: Boolean,
    message: String?,
    val data: UserOrdersList
) : APIResponse(success, message)
