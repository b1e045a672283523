/*
 * Holds one basket as read from a JSON response through Gson field names, and adds read-only
 * values derived from those fields. The wallet, payment, validation and age-check fields are
 * mutable, and every other field is fixed once the basket is built. Serializable lets a basket be
 * passed whole between components.
 */
package com.app.dravano.v2.models.order

import com.app.dravano.gift.data.model.TimeSlots
import com.app.dravano.milkVertical.data.model.remote.invoice.response.CodMsg
import com.app.dravano.v2.models.store.StoreProduct
import com.google.gson.annotations.SerializedName
import yb.CycleType
import java.io.Serializable

/**
 * The partner, deliveryFee, price, prescriptionPreference, dairyData and festivalData fields have
 * no defaults, so any basket built in code must supply them.
 */
data class Basket(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("is_basket_empty")
    val isBasketEmpty: Boolean = false,
    @SerializedName("tiffin_basket")
    val tiffinBasket: Boolean = false,
    @SerializedName("show_pricing")
    val isPriceVisible: Boolean = true,
    @SerializedName("delivery_time")
    val deliveryTime: Long? = 0L,
    @SerializedName("total_quantity")
    val linesQuantity: Int = 0,
    @SerializedName("saved_cart_count")
    val savedCartCount: Int = 0,
    @SerializedName("promised_time")
    val promisedTime: Int = 0,
    @SerializedName("vouchers")
    val vouchers: List<BasketVoucher> = emptyList(),
    @SerializedName("created_at")
    val creationDate: Double = 0.0,
    @SerializedName("users")
    val users: List<BasketUser> = emptyList(),
    @SerializedName("partner")
    val partner: BasketPartner,
    @SerializedName("delivery_fee")
    val deliveryFee: BasketDeliveryFee,
    @SerializedName("price")
    val price: BasketPrice,
    @SerializedName("prescription_preference")
    val prescriptionPreference: String?,
    @SerializedName("submitted_prescription_id")
    val submittedPrescriptionIds: Int = 0,
    @SerializedName("is_prescription_required")
    val isPrescriptionRequired: Boolean? = false,
    @SerializedName("is_cnic_required")
    var isAgeVerificationRequired: Boolean? = false,
    @SerializedName("payment_mode")
    var paymentMode: Int = 2,
    @SerializedName("Payment_type_message")
    var calviTixDateInfo: String? = null,
    @SerializedName("payment_type")
    var dairySelectedPaymentType: Int = 2,
    @SerializedName("wallet_deduction")
    var walletDeduction: Float = 0f,
    @SerializedName(value = "can_place_partial_order")
    val showWalletOption: Boolean = false,
    @SerializedName(value = "wallet_adjusted_amount")
    var walletAdjustmentAmount: Float = 0f,
    @SerializedName(value = "error_message")
    var basketError: String? = null,
    @SerializedName(value = "check_validation")
    var checkValidation: Boolean = false,
    @SerializedName(value = "COD_message")
    var codMsg: CodMsg? = null,
    @SerializedName(value = "dairy")
    val dairyData: DairyData?,
    @SerializedName(value = "festival")
    val festivalData: FestivalData?,
    @SerializedName(value = "is_multi_algo")
    val isMultiAlgoEnabled: Boolean = false,

    @SerializedName("service_message")
    val promoServiceMessage: PromoServiceMessage? = null,

    @SerializedName("delivery_message")
    val deliveryMsg: DeliveryMessage? = null,

    @SerializedName("ramadan")
    val ramadan: RamadanBasket? = null,

    @SerializedName(value = "floating_recommendation")
    val floatingRecommendations: ArrayList<StoreProduct>? = null,

    @SerializedName(value = "gift_time_slot")
    val giftTimeSlot: TimeSlots? = null,

    @SerializedName(value = "delivery_discount")
    val deliveryDiscount: DeliveryDiscount? = null,

) : Serializable {

    val cartValue: Int
        get() {
            // Subtracts the basket discount from the pre-tax subtotal and converts the result with
            // toInt. If those fields are fractional, the fraction is dropped, so 450.75 minus 50.5
            // gives 400.
            return (price.subTotalExclTax - price.basketDiscount).toInt()
        }

    val dairyFrequency: String
        get() {
            // Uses the Daily id when either dairyData or its frequency is null. The returned
            // string is whatever the CycleType found by fromId prints.
            return CycleType.fromId(dairyData?.frequency ?: CycleType.Daily.id).toString()
        }

    fun getDeliveryTimeValue(): Long {
        // A null delivery time becomes 0.
        return deliveryTime ?: 0
    }

    fun isAgeVerificationConfirmed(): Boolean {
        // Returns the age-verification-required flag itself, with null treated as false.
        return isAgeVerificationRequired == true
    }

    fun isPrescriptionOrder(): Boolean {
        // Any nonzero id counts, including negative ones. Only the default 0 means no prescription
        // was submitted.
        return submittedPrescriptionIds != 0
    }

    // One single-entry map per user, appended one after another
    val usersProducts: String
        get() {
            val userProduct = StringBuilder()
            for (user in users) {
                // Each key is "UserID" followed by the id, so user 7 gives an entry like
                // {UserID7=...}. Entries are joined with no separator.
                userProduct.append(
                    hashMapOf("UserID" + user.userId to user.products))
            }
            // With no users, the result is an empty string.
            return userProduct.toString()
        }
}
