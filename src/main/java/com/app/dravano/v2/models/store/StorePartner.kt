/*
 * Gson-mapped store partner model that adapts its JSON fields to the BasePartner interface,
 * returning fixed empty, zero or false values where the store payload has no matching field. Open
 * status and the two formatted clock times are computed lazily on first access and then cached.
 * Favourite state is a mutable flag that the interface methods can set or flip. Equality and
 * hashing use only the numeric id.
 */
package com.app.dravano.v2.models.store

import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.models.PartnerOpenStatus
import com.app.dravano.v2.models.food.BasePartner
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor, and Gson can start from
 * these defaults for any field missing from the JSON.
 */
data class StorePartner(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("code") val code: String = "",
    @SerializedName("category") val category: String = PartnerCategory.STORE.category,
    @SerializedName("name") val name: String = "",
    @SerializedName("avg_rating") val averageRating: Float = 0f,
    @SerializedName("price_category") val priceCategory: Int = 0,
    @SerializedName("can_deliver") val canDeliver: Boolean = false,
    @SerializedName("open_status") val restaurantOpenStatus: Int = PartnerOpenStatus.OPEN.value,
    @SerializedName("opens_at") val opensAt: String? = "",
    @SerializedName("categories") var categories: ArrayList<ProductCategory> = arrayListOf(),
    @SerializedName("mobile_banner") val logoMobileAbsolute: String? = "",
    @SerializedName("is_favourite") var isFavourite: Boolean = false,
    @SerializedName("closes_at") val closesAt: String? = "",
    @SerializedName("temporary_closure_reason") val temporaryClosureReason: String? = "",
    @SerializedName("is_active_time") val isActiveTime: Boolean = true,
    @SerializedName("est_promised_time") var promisedTime: String? = ""
) : BasePartner {
    override fun id(): Int = id
    override fun partnerIsFavourite(): Boolean = isFavourite
    override fun partnerName(): String = name
    /**
     * The raw open_status int is mapped to the enum once and cached, which is safe because
     * restaurantOpenStatus is a val.
     */
    val openStatus: PartnerOpenStatus by lazy {
        PartnerOpenStatus.getStatusByValue(restaurantOpenStatus)
    }
    override fun openStatus(): PartnerOpenStatus = openStatus
    override fun partnerRating(): String = averageRating.toString()
    override fun partnerCode(): String = code
    override fun partnerDeliveryFee(): Double = 0.0
    /**
     * A null mobile_banner is returned as an empty string, so callers never receive null from this
     * method.
     */
    override fun image(): String? = logoMobileAbsolute.orEmpty()
    override fun partnerDistance(): String = ""
    override fun priceRange(): Float = priceCategory.toFloat()
    override fun getPartnerCategoryHandle(): String = category
    /**
     * The result is nullable and comes from a lookup of the raw category handle.
     */
    override fun getPartnerCategory(): PartnerCategory? = PartnerCategory.findByCategory(category)
    override fun partnerReviews(): String = ""
    override fun partnerDealTag(): String = ""
    override fun partnerArea(): String = ""
    override fun getItemRating(): Float = averageRating
    override fun getReviewsCount(): Int = 0
    override fun getBannerImagesList(): List<String> = emptyList()

    override fun getOpeningTime(): String? = null
    override  fun cuisinesText(): String = ""
    override fun itemDescription(): String = ""
    /**
     * This only flips the local flag; nothing here reports the change elsewhere.
     */
    override fun togglePartnerFavourite() {
        isFavourite = !isFavourite
    }

    override fun setPartnerFavourite(isFavourite: Boolean) {
        this.isFavourite = isFavourite
    }
    override fun xoomTag(): String = ""
    override fun deliveryTime(): String = ""
    override fun deliveryDealTag(): String = ""
    override fun paymentDealTag(): String = ""

    // Opening time as a 12-hour clock string, or null if missing or unparsable
    val opensAtFormattedTime: String? by lazy {
        if (opensAt == null) null
        else try {
            val parser =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            // The text must match the pattern exactly: a time part of 18:30:00 becomes "6:30 PM".
            // Any other shape throws ParseException, and the catch below turns that into null.
            val dateTime = parser.parse(opensAt)
            if (dateTime != null) {
                val formatter = SimpleDateFormat("h:mm a", Locale.ENGLISH)
                formatter.format(dateTime)
            } else null
        } catch (e: Exception) {
            null
        }
    }

    // Closing time as a 12-hour clock string, or null if missing or unparsable
    val closeAtFormattedTime: String? by lazy {
        // Uses the same parse-and-format steps as opensAtFormattedTime, applied to closesAt.
        if (closesAt == null) null
        else try {
            val parser =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            val dateTime = parser.parse(closesAt)
            if (dateTime != null) {
                val formatter = SimpleDateFormat("h:mm a", Locale.ENGLISH)
                formatter.format(dateTime)
            } else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Two partners are equal whenever their ids match, even if every other field differs.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is BasePartner) return false
        return id == other.id()
    }

    /**
     * The hash is the id itself, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = id

    override fun isXoomAvailable(): Boolean {
        return false
    }

}
