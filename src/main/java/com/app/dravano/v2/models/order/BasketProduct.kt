/*
 * Basket line item deserialized by Gson, with serialized names mapping each API key to a property.
 * It is Serializable so it can be passed as a whole. Computed properties turn the raw fields into
 * display values: an attribute summary, an effective price, a discount flag, a detail string and a
 * formatted delivery time.
 */
package com.app.dravano.v2.models.order

import com.app.dravano.v2.enums.DrugType
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

data class BasketProduct(
    @SerializedName("clean_price")
    val cleanPrice: Float = 0F,
    @SerializedName("clean_price_excl_tax")
    val cleanPriceExclTax: Float = 0F,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("product_id")
    val productId: Int = 0,
    @SerializedName("instructions")
    val instructions: String = "",
    @SerializedName("product_name")
    val productName: String = "",
    @SerializedName("delivery_time")
    val deliveryTime: Long = 0,
    @SerializedName("quantity")
    val quantity: Int = 0,
    @SerializedName("stock_record_id")
    val stockRecordId: Int = 0,
    @SerializedName("variant")
    val variant: String? = null,
    @SerializedName("attributes")
    private val attributes: List<BasketProductAttributes> = emptyList(),
    @SerializedName("drug_type")
    var drugType: String = "",
    @SerializedName("image_url")
    val image: String = "",
    @SerializedName("product_sub_category")
    private val category: String? = "",
    @SerializedName("discounted_price")
    val discount: Float = 0F,
    @SerializedName("attribute_values")
    val attributeValue: String = "",
    var categoryViewType: Int = 0,
    @SerializedName("error_message")
    val itemErrorMessage: String? = null,
    @SerializedName("sold_out")
    val isSoldOut: Boolean = false,
    @SerializedName("max_quantity")
    val maxQuantityAvailable: Int? = 0,
    @SerializedName("refresh_stock")
    val isRefresh: Boolean = false,
    @SerializedName("stock_message")
    val stockAvailabilityMessage: String? = null,
    @SerializedName("is_sample")
    val isSample: Boolean = false,
    @SerializedName("is_one_time")
    val isOneTimePurchase: Boolean = false,
    @SerializedName("paw_points")
    val pawPoints: Long = 0,
    @SerializedName("is_cnic_required")
    val isCnicRequired: Boolean = false,
) : Serializable {

    // Declared in the class body, so it is left out of the data class equals, hashCode, copy and
    // toString.
    var isDividerVisible: Boolean = true

    // Variant, attribute titles and instructions joined; falls back to attributeValue when there are no attributes
    val attributesTitle: String
        get() {
            if (attributes.isNotEmpty()) {
                return buildString {
                    variant?.let { variant ->
                        append(variant)
                    }
                    attributes.forEach {
                        // isNotBlank checks the text built so far, so a comma is added only after
                        // earlier content. For example, variant "Red" with attributes A and B
                        // gives "Red, A, B", while no variant gives "A, B".
                        if (isNotBlank()) append(", ")
                        append(it.title)
                    }
                    if (instructions.isNotBlank()) {
                        // Instructions start on a new line only when variant or attribute text
                        // comes before them.
                        if (isNotBlank()) append("\n")
                        append("Inst: ").append(instructions)
                    }
                }
            }
            return attributeValue
        }

    // Looks up the DrugType by the stored name on every call. Because drugType is a var, the
    // result can change after construction.
    fun isDangerous(includeSuspended: Boolean = false) =
        DrugType.getTypeByName(drugType).isDangerous(includeSuspended)

    val discountedPrice: Float
        get() {
            val discount = discount
            val cleanPrice = cleanPriceExclTax
            // Returns the lower of discount and the tax-exclusive price. For example, a discount
            // of 120 against a price of 100 gives 100.
            return if (discount < cleanPrice) discount else cleanPrice
        }
    // True exactly when discountedPrice above takes its value from discount.
    val isDiscountVisible: Boolean get() = discount < cleanPriceExclTax

    val getProductDetail
        get() =
            "ID:$id, Title: $productName , Attributes: $attributesTitle, Quantity: $quantity, Value:$cleanPriceExclTax"


    val selectedCategory: String?
        get() = category

    // Reads deliveryTime as epoch milliseconds in the device's default time zone. It prints
    // English month names and a 12-hour clock with AM/PM, with no space after the comma.
    fun getTiffinDate(): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = deliveryTime
        val sdf = SimpleDateFormat("MMM dd,yyyy hh:mm a", Locale.ENGLISH)
        return "${sdf.format(calendar.time)}"
    }
}
