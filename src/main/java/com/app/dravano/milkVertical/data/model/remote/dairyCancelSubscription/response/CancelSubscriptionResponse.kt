/*
 * Wraps the message from a subscription-cancel reply and falls back to an empty string when it is
 * absent.
 */
package com.app.dravano.milkVertical.data.model.remote.dairyCancelSubscription.response

import com.google.gson.annotations.SerializedName

data class CancelSubscriptionResponse(
    @SerializedName("message")
    val message: String = ""
)
