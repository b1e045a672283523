/*
 * Passes success and message to APIResponse and carries a list of notification settings.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.notification.NotificationSetting

class NotificationSettingsResponse(
   success: Boolean,
   message: String?,
   val data: List<NotificationSetting>,
) : APIResponse(success, message)
