/*
 * Holds one payment history entry as Gson reads it, with each property bound to its snake_case
 * JSON key.
 */
package app.payment.history

import com.google.gson.annotations.SerializedName

/**
 * Only payment status and total amount are nullable types; the start time, quantity and plan key
 * stay strings exactly as the answer sends them.
 */
data class PaymentHistoryModel(@SerializedName("payment_type")
                          val paymentType: Int,
                          @SerializedName("payment_status")
                          val paymentStatus: Int?,
                          @SerializedName("started_at")
                          val startedAt: String,
                          @SerializedName("total_amount")
                          val totalAmount: Double?,
                          @SerializedName("payment_id")
                          val paymentId: Int,
                          @SerializedName("quantity")
                          val quantity: String,
                          @SerializedName("plan_key")
                          val planKey: String
)
