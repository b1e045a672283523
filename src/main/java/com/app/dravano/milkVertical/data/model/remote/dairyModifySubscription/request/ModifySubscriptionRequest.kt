/*
 * Request body for modifying a subscription. Gson writes the time slot id under "time_slot" and
 * the address object under "shipping_address", and the other fields under their own keys.
 */
package com.app.dravano.milkVertical.data.model.remote.dairyModifySubscription.request

import com.app.dravano.communication.models.ShippingAddress
import com.google.gson.annotations.SerializedName

data class ModifySubscriptionRequest(
    @SerializedName("plan_key")
    val planKey: String,
    @SerializedName("auto_renew")
    val autoRenew: Boolean,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("time_slot")
    val timeSlotId: Int,
    @SerializedName("shipping_address")
    val deliveryAddress: ShippingAddress
)
