/*
 * Gson-mapped delivery discount tier giving the discount amount, the order amount it requires,
 * whether it is eligible, and the rewards it grants.
 */
package app.delivery2

import com.app.dravano.pelviren.data.model.common.VipClaimReward
import com.google.gson.annotations.SerializedName

data class DeliveryDiscountRange(
    @SerializedName("id") val id: Int,
    @SerializedName("discount_amount") val discountAmount: Int,
    @SerializedName("description") val description: String,
    @SerializedName("winnings") val winnings: List<VipClaimReward>,
    @SerializedName("is_eligible") val isEligible: Boolean,
    @SerializedName("required_amount") val requiredAmount: Float
) {
    /**
     * Prints as DeliveryDiscount rather than the class name, replacing the data-class default
     * string.
     */
    override fun toString() =
        "DeliveryDiscount(id=$id, discountAmount=$discountAmount, description=$description, winnings=$winnings, " +
            "isEligible=$isEligible, requiredAmount=$requiredAmount)"
}
