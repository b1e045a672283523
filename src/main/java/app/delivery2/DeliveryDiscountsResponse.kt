/*
 * Gson-mapped response pairing the list of discount tiers with their shared info text.
 */
package app.delivery2

import com.google.gson.annotations.SerializedName

data class DeliveryDiscountsResponse(
    @SerializedName("delivery_discount_ranges") val deliveryDiscountRanges: List<DeliveryDiscountRange>,
    @SerializedName("info") val info: DeliveryDiscountInfo
) {
    /**
     * Labels the list with the singular name deliveryDiscountRange.
     */
    override fun toString() = "DeliveryDiscountsResponse(deliveryDiscountRange=$deliveryDiscountRanges, info=$info)"
}
