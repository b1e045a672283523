package com.app.dravano.v2.models.notification

import com.google.gson.annotations.SerializedName

/**
 * One notification switch: its key (sent back when saving), label and on/off value. [changed] is
 * local only: set when the user flips the switch, so only changed settings are reported.
 */
data class NotificationSetting(
    @SerializedName("key")
    val key: String = "",

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("value")
    var value: Boolean = false
) {
    @Transient
    var changed: Boolean = false

    val isChanged: Boolean
        get() = changed
}
