package com.app.cheetay.data.network

import com.app.cheetay.v2.models.order.PromiseTime

/**
 * Holds one PromiseTime as data; success and message pass to APIResponse.
 */
class PromiseTimeResponse(
    success: Boolean,
    message: String?,
    val data: PromiseTime
) : APIResponse(success, message)
