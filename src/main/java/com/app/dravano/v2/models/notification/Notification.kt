package com.app.dravano.v2.models.notification

import com.google.gson.annotations.SerializedName

/**
 * One inbox notification, as listed by the notifications screen. [dateSent] is
 * "yyyy-MM-dd'T'HH:mm:ss"; [launchUrl] is blank when the notification opens nothing.
 */
data class Notification(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("subject")
    val subject: String? = null,
    @SerializedName("body")
    val body: String = "",
    @SerializedName("date_sent")
    val dateSent: String? = null,
    @SerializedName("launch_url")
    val launchUrl: String? = null
)
