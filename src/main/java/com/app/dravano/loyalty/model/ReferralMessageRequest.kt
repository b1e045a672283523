/*
 * Request body pairing a user id with the chosen message id under snake_case keys.
 */
package com.app.dravano.loyalty.model

import com.google.gson.annotations.SerializedName

data class ReferralMessageRequest(
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("message_id")
    val messageId: Int
)
