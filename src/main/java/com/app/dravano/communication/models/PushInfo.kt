package com.app.dravano.communication.models

import com.google.gson.annotations.SerializedName

/**
 * The device's push notification id, sent as device_info when signing in or registering.
 */
data class PushInfo(
    @SerializedName("push_id")
    val pushId: String
)
