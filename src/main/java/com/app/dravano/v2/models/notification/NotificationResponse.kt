package com.app.dravano.v2.models.notification

import com.google.gson.annotations.SerializedName

/**
 * One page of the notification inbox. [next] is the number of the following page; null or 0 on
 * the last page.
 */
data class NotificationResponse(
    @SerializedName("results")
    val result: List<Notification>? = null,
    @SerializedName("next")
    val next: Int? = null
)
