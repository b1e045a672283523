/*
 * Combines an order's detail, lines, partner and festival data and exposes them through the
 * OrderTracking contract, mostly by delegating to the nested OrderDetail. It also answers display
 * questions: whether the order can be reviewed and which partner name to show.
 */
package com.app.dravano.data.bo

import android.content.Context
import com.app.dravano.R
import com.app.dravano.data.entities.OrderDetail
import com.app.dravano.data.entities.OrderLine
import com.app.dravano.data.entities.Partner
import com.app.dravano.data.enums.OrderState
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.models.OrderTracking
import com.app.dravano.v2.models.order.FestivalData
import com.google.gson.annotations.SerializedName

data class Order(
    @SerializedName("order_lines") val orderLines: List<OrderLine>? = listOf(),
    @SerializedName("order") val order: OrderDetail,
    @SerializedName("partner") val partner: Partner? = null,
    @SerializedName("festival") val festivalData: FestivalData?,
) : OrderTracking() {
    /** Set by the server while the partner is in downtime; absent means false. */
    @SerializedName("is_down_time") val isDownTime: Boolean = false

    override val orderNumber: String get() = order.orderNumber

    /**
     * Prefers the status of orderState, then the detail's orderStateTitle, then an empty string.
     */
    override fun getOrderStateSummary(): String = orderState?.status ?: order.orderStateTitle ?: ""

    /**
     * A missing partner or category yields NONE, which getPartnerName treats as a market partner.
     */
    override val partnerCategory: PartnerCategory get() = partner?.partnerCategory ?: PartnerCategory.NONE
    override val estDeliveryTime: String?
        get() = order.estDeliveryTime
    override val promiseTime: Long? get() = order.promiseTime

    fun canReviewOrder(): Boolean {
        // A hasCustomerFeedback of null counts as no feedback, so a delivered order with null
        // feedback is reviewable.
        return (order.hasCustomerFeedback != true && orderState == OrderState.DELIVERED)
    }

    fun checkIfDeliveredOrderStatus(): Boolean {
        return orderState == OrderState.DELIVERED
    }

    fun getPartnerName(context: Context?): String {
        val name = partner?.name
        // Falls back to a category-specific default name when the partner has none
        return if (name.isNullOrBlank()) {
            // With a null context the call is skipped and orEmpty returns an empty string.
            context?.getString(
                when (partnerCategory) {
                    PartnerCategory.FOOD -> R.string.default_partner_name
                    PartnerCategory.XOOM -> R.string.xoom_partner_name
                    else -> R.string.market_partner_name
                }
            ).orEmpty()
        } else {
            name
        }
    }
}
