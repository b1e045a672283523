/*
 * Passes success and message to APIResponse and carries one notification response payload.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.notification.NotificationResponse

class NotificationsResponse(success: Boolean, message: String?, val data: NotificationResponse) : APIResponse(success, message)
