package app.checkout.state

import com.google.gson.annotations.SerializedName

data class RiderTip(
    @SerializedName("amount")
    val amount: Int = 0,
    @SerializedName("currency")
    val currency: String = "",
    @SerializedName("popular")
    val isPopular: Boolean = false,
    val isCustom:Boolean = false
) {
    // Tips are compared only by amount and whether they were entered as a custom value
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RiderTip) return false
        return amount == other.amount && isCustom == other.isCustom
    }

    /**
     * Uses the same fields as equals, so currency and popularity are ignored. A custom tip of 50
     * hashes to 50 + 1231 = 1281.
     */
    override fun hashCode(): Int = amount + isCustom.hashCode()
}
