/*
 * Passes success and message to APIResponse and holds an order status model.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.order.OrderStatusModel

class OrderStatusResponse(
    success: Boolean, 
    message: String?, 
    val data: OrderStatusModel
): APIResponse(success, message)
