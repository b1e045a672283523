/*
 * Maps a partner entry from basket JSON and adapts it to BasePartner. Identity, code, name,
 * category and promised time come straight from the parsed fields. Opening time, open status and
 * self-delivery fall back to the interface defaults. Every other listing member returns a fixed
 * empty string, zero, false or null, and the favourite setters do nothing. Deliverability and open
 * state are read from the raw fields through isDeliverable and statusIsOpen.
 */
package com.app.dravano.v2.models.order

import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.models.PartnerOpenStatus
import com.app.dravano.v2.models.food.BasePartner
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BasketPartner(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("code") val code: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("is_open") val isOpen: Boolean = false,
    @SerializedName("est_promised_time") val estPromiseTime: String? = null,
    @SerializedName("is_pickup_available") val isPickupAvailable: Boolean = false,
    @SerializedName("prep_time") val prepTime: Int = 0,
    @SerializedName("time_slots") val partnerSlots: String = "",
    @SerializedName("opens_at") val opensAt: Long? = 0,
    @SerializedName("category") val category: String,
    @SerializedName("is_deliverable") private val _isDeliverable: Boolean? = null,
    @SerializedName("restaurant_open_status") val openStatus:Int = PartnerOpenStatus.OPEN.value
) : BasePartner, Serializable {

    override fun id(): Int {
        return id
    }

    override fun partnerName(): String {
        return name
    }

    override fun partnerCode(): String {
        return code
    }

    override fun getBannerImagesList(): List<String?> {
        return emptyList()
    }

    override fun getPartnerCategoryHandle(): String {
        return category
    }

    /**
     * A missing or null is_deliverable value counts as deliverable, so only an explicit false
     * returns false.
     */
    fun isDeliverable(): Boolean {
        return _isDeliverable ?: true
    }

    override fun getOpeningTime(): String? {
        return super.getOpeningTime()
    }

    /**
     * Looks the raw category string up in PartnerCategory; the result is nullable, so callers must
     * handle no match.
     */
    override fun getPartnerCategory(): PartnerCategory? {
        return PartnerCategory.findByCategory(category)
    }

    /**
     * Compares the raw restaurant_open_status number directly with OPEN's value rather than going
     * through openStatus().
     */
    val statusIsOpen: Boolean
        get() = openStatus == PartnerOpenStatus.OPEN.value

    override fun promisedTime(): String? {
        return estPromiseTime
    }

    /**
     * Delegates to BasePartner's default instead of deriving a status from the parsed openStatus
     * number.
     */
    override fun openStatus() : PartnerOpenStatus {
        return super.openStatus()

    }

    override fun isSelfDelivery(): Boolean {
        return super.isSelfDelivery()

    }

    override fun cuisinesText(): String {
        return ""
    }

    override fun deliveryTime(): String {
        return ""
    }

    override fun itemDescription(): String {
        return ""
    }

    override fun deliveryDealTag(): String? {
       return null
    }

    override fun partnerDeliveryFee(): Double {
        return 0.0
    }


    override fun paymentDealTag(): String? {
       return null
    }

    override fun image(): String {
       return ""
    }

    override fun isXoomAvailable(): Boolean {
        return false
    }

    override fun xoomTag(): String? {
       return null
    }

    override fun isSaleAvailable(): Boolean {
        return false
    }

    override fun priceRange(): Float {
       return 0.0f
    }

    override fun getItemRating(): Float {
        return 0.0f
    }

    override fun getReviewsCount(): Int {
        return 0
    }

    override fun partnerArea(): String {
        return ""
    }

    override fun partnerRating(): String {
       return ""
    }

    override fun partnerReviews(): String {
       return ""
    }

    override fun partnerDistance(): String {
        return ""
    }

    override fun partnerIsFavourite(): Boolean {
       return false
    }

    override fun partnerDealTag(): String {
        return ""
    }

    /**
     * Favourite state is not kept here, so both setters do nothing and partnerIsFavourite stays
     * false.
     */
    override fun setPartnerFavourite(pIsFavourite: Boolean) {
    }

    override fun togglePartnerFavourite() {
    }

}
