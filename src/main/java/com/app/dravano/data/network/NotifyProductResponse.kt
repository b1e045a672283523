package com.app.cheetay.data.network

import com.app.cheetay.v2.models.store.ProductNotifyResponse

/**
 * Holds one ProductNotifyResponse as data; status fields live in APIResponse.
 */
class NotifyProductResponse(
    success: Boolean,
    message: String?,
    val data: ProductNotifyResponse
) : APIResponse(success, message)
