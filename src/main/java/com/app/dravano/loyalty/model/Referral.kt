/*
 * Describes one referred friend: name, points earned, order count, streak text and user id.
 */
package com.app.dravano.loyalty.model

import com.google.gson.annotations.SerializedName

/**
 * points and totalOrders are integers.
 */
data class Referral(
    @SerializedName("friends_name") val friendsName: String,
    @SerializedName("points") val points: Int,
    @SerializedName("streak_message") val streakMessage: String,
    @SerializedName("total_orders") val totalOrders: Int,
    @SerializedName("user_id") val userId: String
)
