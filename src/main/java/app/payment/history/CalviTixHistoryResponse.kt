package app.payment.history

import com.google.gson.annotations.SerializedName

/**
 * The payment history answer: the plans already paid and the active ones still to pay. Gson sets the two
 * lists; a key missing from the answer leaves its list null.
 */
class CalviTixHistoryResponse(
    @SerializedName("paid")
    val paid: List<PaymentHistoryModel>? = null,
    @SerializedName("active")
    val active: List<PaymentHistoryModel>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalviTixHistoryResponse) return false
        return paid == other.paid && active == other.active
    }

    override fun hashCode(): Int {
        return 31 * (paid?.hashCode() ?: 0) + (active?.hashCode() ?: 0)
    }
    override fun toString(): String {
        return "CalviTixHistoryResponse(paid=$paid, active=$active)"
    }
}
