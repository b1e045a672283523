/*
 * Passes success and message to APIResponse and carries notification counts.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.NotificationCounts

class NotificationCountResponse(
    success: Boolean,
    message: String?,
    val data: NotificationCounts
) : APIResponse(success, message)
