/*
 * Passes success and message to APIResponse and holds a promise time.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.order.PromiseTime

class PromiseTimeResponse(
    success: Boolean,
    message: String?,
    val data: PromiseTime
) : APIResponse(success, message)
