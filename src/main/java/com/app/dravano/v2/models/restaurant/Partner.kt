/*
 * Maps a partner record from JSON through Gson field names and exposes it through the BasePartner
 * interface. Most overrides return a field directly or format it as display text such as distance,
 * delivery time and cuisines. getOpeningTime works out the next opening time from the closed-until
 * epoch or from the weekly time slots and returns it only if it falls within about a day. Equality
 * and hashing use only the id, so two records with the same id count as the same partner.
 */
package com.app.dravano.v2.models.restaurant

import com.app.dravano.application.AppVariant
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.models.PartnerOpenStatus
import com.app.dravano.v2.models.food.BasePartner
import com.google.gson.annotations.SerializedName
import datetime.dayOfWeekName
import datetime.setFromEpoch
import logging.AppLogger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * isFavourite and voucherCode are var and can change after parsing. Changing them does not affect
 * equals or hashCode, because both use only id.
 */
data class Partner(
    @SerializedName("area_name")
    val areaName: String = "",
    @SerializedName("average_rating")
    val averageRating: Float = 0.0f,
    @SerializedName("cannot_deliver")
    val cannotDeliver: Boolean = false,
    @SerializedName("closed_until_epoch")
    val closedUntilEpoch: Long = 0L,
    @SerializedName("code")
    val code: String = "",
    @SerializedName("cuisines")
    val cuisines: List<Cuisine> = listOf(),
    @SerializedName("vendor_forms")
    val vendorForms: List<String> = listOf(),
    @SerializedName("description")
    val description: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("restaurant_open_status")
    val restaurantOpenStatus: Int = PartnerOpenStatus.OPEN.value,
    @SerializedName("is_favourite")
    var isFavourite: Boolean = false,
    @SerializedName("promised_time")
    val promisedTime: Int = 0,
    @SerializedName("deal_tag")
    val dealTag: String = "",
    @SerializedName("payment_deal_tag")
    val paymentDealTag: String? = null,
    @SerializedName("delivery_deal_tag")
    val deliveryDealTag: String? = null,
    @SerializedName("x_tag")
    val xoomTag: String? = null,
    @SerializedName("is_xoom_vendor")
    val isXoomVendor: Boolean = false,
    @SerializedName("logo_absolute")
    val logoAbsolute: String = "",
    @SerializedName("mobile_cover_absolute")
    val logoMobileAbsolute: String? = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("phone")
    val phone: String? = "",
    @SerializedName("price_category")
    val priceCategory: Int = 0,
    @SerializedName("rating_given")
    val ratingGiven: List<Int> = emptyList(),
    @SerializedName("ratings_count")
    val ratingsCount: Int = 0,
    @SerializedName("delivery_charges")
    val deliveryCharges: Double = 0.0,
    @SerializedName("distance")
    val distance: Double? = 0.0,
    @SerializedName("partner_distance")
    val partnerDistance: Double? = 0.0,
    @SerializedName("time_slots")
    val timeSlots: List<DaySlot> = listOf(),
    @SerializedName("can_change_branch")
    val canChangeBranch: Boolean = false,
    @SerializedName("category")
    val category: String = PartnerCategory.STORE.category,
    @SerializedName("voucher_code")
    var voucherCode: String? = "",
    @SerializedName("is_sale")
    val saleAvailable: Boolean = false,
    @SerializedName("delivery_type")
    val deliveryType: Int = AppVariant.DRAVANO.value
) : BasePartner {

    // Resolved once, on first access, from restaurantOpenStatus. Because that field is a val, the
    // cached status stays consistent with it.
    private val openStatus: PartnerOpenStatus by lazy {
        PartnerOpenStatus.getStatusByValue(restaurantOpenStatus)
    }

    override fun partnerDealTag(): String {
        return dealTag
    }

    override fun openStatus(): PartnerOpenStatus {
        return openStatus
    }

    override fun itemDescription(): String {
        return description
    }

    // deliveryType defaults to the DRAVANO value, so a record without the field is not
    // self-delivery.
    override fun isSelfDelivery(): Boolean {
        return deliveryType == AppVariant.SELF.value
    }

    override fun partnerCode(): String {
        return code
    }

    override fun setPartnerFavourite(isFavourite: Boolean) {
        this.isFavourite = isFavourite
    }

    override fun partnerIsFavourite(): Boolean {
        return isFavourite
    }

    override fun id(): Int {
        return id
    }

    // joinToString uses its default ", " separator. Cuisines named Pizza and Burgers give "Pizza,
    // Burgers", and an empty list gives "".
    override fun cuisinesText(): String {
        return cuisines.joinToString(
            transform = {
                it.name
            }
        )
    }

    override fun partnerName(): String {
        return name
    }

    override fun getBannerImagesList(): List<String> = emptyList()

    // Returns the mobile cover image rather than logoAbsolute, and falls back to an empty string
    // when the cover is null.
    override fun image(): String {
        return logoMobileAbsolute ?: ""
    }

    override fun xoomTag(): String? = xoomTag

    override fun paymentDealTag(): String? {
        return paymentDealTag
    }

    override fun deliveryDealTag(): String? {
        return deliveryDealTag
    }

    // A sale is reported only while the cached open status is open, even when saleAvailable is
    // true.
    override fun isSaleAvailable(): Boolean {
        return this.openStatus.isOpen() && saleAvailable
    }

    override fun isXoomAvailable(): Boolean {
        return isXoomVendor
    }

    override fun partnerRating(): String {
        return averageRating.toString()
    }

    override fun partnerDeliveryFee(): Double {
        return deliveryCharges
    }

    // Prefers distance, then partnerDistance, then 0.0. String.format rounds to one decimal in the
    // default locale, so 2.36 gives "2.4 km", and some locales use a comma as the separator.
    override fun partnerDistance(): String {
        val distance = distance ?: partnerDistance ?: 0.0
        return String.format("%.1f", distance.toFloat()).plus(" km")
    }

    override fun getItemRating(): Float {
        return averageRating
    }

    override fun deliveryTime(): String {
        return "$promisedTime mins"
    }

    override fun promisedTime(): String {
        return "$promisedTime"
    }

    override fun getReviewsCount(): Int {
        return ratingsCount
    }

    override fun partnerReviews(): String {
        return "($ratingGiven)"
    }

    override fun priceRange(): Float {
        return priceCategory.toFloat()
    }

    // Returns the next opening time as "h:mm a" text, such as "6:00 PM", or null when none is
    // found.
    override fun getOpeningTime(): String? {

        if (timeSlots.isNullOrEmpty())
            return null

        try {

            // Both calendars start at the current moment. slotTime serves as the reference "now",
            // and slotTimeLimit is later moved to tomorrow.
            val slotTime = Calendar.getInstance()
            val slotTimeLimit = Calendar.getInstance()

            val slotCurrentDayOfWeek = slotTimeLimit.dayOfWeekName()
            val calSession = Calendar.getInstance()

            val formatOpeningOutput = SimpleDateFormat("h:mm a", Locale.ENGLISH)

            //closed until
            if (closedUntilEpoch > 0L) {
                // When a closed-until epoch is set, the slots are ignored. toHours truncates, so
                // 23h59m ahead counts as 23 and is shown, while 24h or more gives null. An epoch
                // already in the past gives a negative difference and is also formatted.
                slotTime.setFromEpoch(closedUntilEpoch)
                val differenceHours =
                    TimeUnit.MILLISECONDS.toHours(slotTime.timeInMillis - slotTimeLimit.timeInMillis)
                return if (differenceHours < 24) {
                    formatOpeningOutput.format(slotTime.time)
                } else {
                    null
                }
            }

            //Current day slots
            val currentDay = timeSlots.firstOrNull { it.day == slotCurrentDayOfWeek }

            // If no slot matches today's weekday name, the list is empty and the search moves
            // straight to tomorrow.
            val slots = currentDay?.slots ?: emptyList()

            // Slot start times are 24-hour strings such as "09:30:00". Text that does not match
            // makes parse throw, which the catch below handles.
            val formatSlot = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)

            run loop@{
                // The return inside forEach is a non-local return from getOpeningTime, so the
                // first match ends the whole method.
                slots.forEach {

                    val fromTime = Calendar.getInstance().apply { time = formatSlot.parse(it.fromTime) }
                    // Takes today's date and replaces its time-of-day fields with the slot's
                    // start. If it is now 14:00 and the slots are 09:00 and 18:00, 09:00 is passed
                    // and 18:00 is returned as "6:00 PM". Slots are checked in list order, not
                    // sorted order.
                    calSession.timeInMillis = slotTimeLimit.timeInMillis
                    calSession.set(Calendar.HOUR_OF_DAY, fromTime.get(Calendar.HOUR_OF_DAY))
                    calSession.set(Calendar.MINUTE, fromTime.get(Calendar.MINUTE))
                    calSession.set(Calendar.SECOND, fromTime.get(Calendar.SECOND))
                    calSession.set(Calendar.MILLISECOND, fromTime.get(Calendar.MILLISECOND))
                    // first slot of today that is still ahead of now
                    if (calSession.after(slotTime))
                        return formatOpeningOutput.format(calSession.time)

                }
            }

            //Calculate next day open time
            slotTimeLimit.timeInMillis = slotTime.timeInMillis
            // Moves one calendar day on from now, so the weekday name below is tomorrow's.
            slotTimeLimit.add(Calendar.DAY_OF_YEAR, 1)

            val nextSlotCurrentDayOfWeek = slotTimeLimit.dayOfWeekName()

            val nextSlot = timeSlots.firstOrNull { it.day == nextSlotCurrentDayOfWeek }
            val slot = nextSlot?.slots ?: emptyList()

            // Only the first slot listed for tomorrow is considered.
            val nextDaySlot = slot.firstOrNull()
            nextDaySlot?.run {

                val fromTime = Calendar.getInstance().apply { time = formatSlot.parse(nextDaySlot.fromTime) }
                calSession.timeInMillis = slotTimeLimit.timeInMillis
                calSession.set(Calendar.HOUR_OF_DAY, fromTime.get(Calendar.HOUR_OF_DAY))
                calSession.set(Calendar.MINUTE, fromTime.get(Calendar.MINUTE))
                calSession.set(Calendar.SECOND, fromTime.get(Calendar.SECOND))
                calSession.set(Calendar.MILLISECOND, fromTime.get(Calendar.MILLISECOND))
                // If it is now 20:00 and tomorrow's first slot is 09:00, the gap is 13 hours and
                // "9:00 AM" is returned. If it is now 08:00 and tomorrow's slot is 10:00, the gap
                // is 26 hours and null is returned.
                return if (calSession.after(slotTime)) {
                    val differenceHours =
                        TimeUnit.MILLISECONDS.toHours(calSession.timeInMillis - slotTime.timeInMillis)
                    if (differenceHours < 24) {
                        formatOpeningOutput.format(calSession.time)
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            // Any failure, such as an unparsable slot time, is logged and the method falls through
            // to return null.
            AppLogger.logException(e)
        }

        return null
    }

    override fun getPartnerCategory(): PartnerCategory? {
        return PartnerCategory.findByCategory(category)
    }

    override fun getPartnerCategoryHandle(): String {
        return category
    }

    // Flips the local flag only. Nothing here sends the change anywhere.
    override fun togglePartnerFavourite() {
        this.isFavourite = !this.isFavourite
    }

    override fun partnerArea(): String {
        return areaName
    }

    // Any BasePartner implementation with the same id counts as equal, whatever its other fields.
    override fun equals(other: Any?): Boolean {
        if (other !is BasePartner) return false
        return id == other.id()
    }

    // Returns id directly, which matches equals so that sets and maps treat same-id partners as
    // one entry.
    override fun hashCode(): Int {
        return id
    }
}
