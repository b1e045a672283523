/*
 * Passes success and message to APIResponse and holds a list of NotifyMe items.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.notify.NotifyMe

class NotifyMeResponse(
    success: Boolean,
    message: String?,
    val data: List<NotifyMe>
) : APIResponse(success, message)
