/*
 * Passes success and message to APIResponse and holds a product notify payload.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.store.ProductNotifyResponse

class NotifyProductResponse(
    success: Boolean,
    message: String?,
    val data: ProductNotifyResponse
) : APIResponse(success, message)
