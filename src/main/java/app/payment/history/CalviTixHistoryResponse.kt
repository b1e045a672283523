package app.payment.history

class CalviTixHistoryResponse {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Instances hold no state, so any two of this type compare equal.
        if (other !is CalviTixHistoryResponse) return false
        return true
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }
    override fun toString(): String {
        return "CalviTixHistoryResponse(paid=null, active=null)"
    }
}
