package com.app.dravano.data.models

import com.app.dravano.data.enums.OrderState
import com.app.dravano.data.enums.PartnerCategory
import com.google.gson.annotations.SerializedName

// This class contains the information for tracking an order.
abstract class OrderTracking(
    // The state of the order.
    @SerializedName("order_status") val orderState: OrderState = OrderState.INVALID,
    // Whether the order is delivered by a partner.
    @SerializedName("delivery_by_partner") val deliveredByPartner: Boolean = false,
    // The message from the partner about the delivery.
    @SerializedName("delivery_by_partner_mesage") val partnerDeliveryMessage: String? = null,
    // The amount deducted from the wallet.
    @SerializedName("wallet_deduction") val walletDeductionAmount: Float? = 0f,
    // The payment method used for the order.
    @SerializedName("payment_method") val paymentMethod: String? = "",
    // The amount paid via the payment method.
    @SerializedName("amount_paid_from_payment_method") val amountPaidViaPaymentMethod: Float? = 0f
) {
    // The number of the order.
    abstract val orderNumber: String?

    // The category of the partner.
    abstract val partnerCategory: PartnerCategory?

    // The estimated delivery time of the order.
    abstract val estDeliveryTime: String?

    // The promised time for the order.
    abstract val promiseTime: Long?

    // The summary of the order state.
    abstract fun getOrderStateSummary(): String?
}
