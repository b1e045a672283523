/*
 * Collects counters and money totals from one JSON object; every field is mutable and starts at
 * zero, which also covers keys the JSON omits.
 */
package com.app.dravano.v2.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationCounts(
    @SerializedName("unread_notifications")
    var notificationCount: Int = 0,

    @SerializedName("cart_count")
    var cartCount: Int = 0,

    @SerializedName("basket_grand_total")
    var cartTotalPrice: Float = 0f,

    @SerializedName("basket_grand_total_excl_disc")
    var basketGrandTotalExclDisc: Float = 0f,

    @SerializedName("wallet_balance")
    var walletBalance: Float = 0f,

    @SerializedName("active_orders")
    var activeOrdersCount: Int = 0,
    
    @SerializedName("scheduled_orders")
    var scheduledOrdersCount: Int = 0
)
