/*
 * Adapts a live-tracked order, with customer, pick-up and rider positions, to the OrderTracking
 * contract, filling members the payload lacks with fixed values.
 */
package com.app.dravano.data.bo

import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.models.OrderTracking
import com.google.gson.annotations.SerializedName

data class LiveOrder(
    @SerializedName("category") val category: PartnerCategory? = null,
    @SerializedName("customer_location") val customerLocation: MarkerLocation? = null,
    @SerializedName("restaurant_location") val pickUpLocation: MarkerLocation? = null,
    @SerializedName("rider") val rider: Rider? = null,
    var _orderNumber: String = "",
    @SerializedName("est_promised_time") override val estDeliveryTime: String?
) : OrderTracking() {
    /**
     * Live orders carry no promise time, so this is always null.
     */
    override val promiseTime: Long? get() = null

    override val orderNumber: String get() = _orderNumber
    /**
     * Returns an empty string when orderState is null.
     */
    override fun getOrderStateSummary(): String = orderState?.status ?: ""
    /**
     * A missing category maps to NONE.
     */
    override val partnerCategory: PartnerCategory get() = category ?: PartnerCategory.NONE
}
