/*
 * Holds one gift partner as Gson reads it from JSON, and exposes it through the BasePartner
 * interface, mostly by returning fields directly. A few answers are derived: deliveryType decides
 * self delivery, restaurantOpenStatus maps to a PartnerOpenStatus, and timeSlots together with
 * closedUntilEpoch give the next opening time as text. getGiftPartnerHeaderData gathers these
 * values into one GiftPartnerHeaderData for a header. Identity rests on id alone, so equality and
 * hashing ignore every other field.
 */
package com.app.dravano.gift.data.model

import com.app.dravano.application.AppVariant
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.models.PartnerOpenStatus
import com.app.dravano.v2.models.food.BasePartner
import com.app.dravano.v2.models.restaurant.DaySlot
import com.google.gson.annotations.SerializedName
import logging.AppLogger
import util.formatDay
import util.setTimeFromEpoch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The equals and hashCode written in the body replace the ones Kotlin would generate for a data
 * class, so copies with different fields but the same id are equal.
 */
data class Partner(
    @SerializedName("average_rating") val averageRating: Float,
    @SerializedName("cannot_deliver") val cannotDeliver: Boolean,
    val category: String = PartnerCategory.GIFT.category,
    val code: String,
    @SerializedName("delivery_type") val deliveryType: Int = AppVariant.DRAVANO.value,
    val description: String,
    val id: Int,
    @SerializedName("is_open") val isOpen: Boolean,
    @SerializedName("mobile_cover_absolute") val mobileCoverAbsolute: String,
    @SerializedName("banner_images") val bannerImages: List<String>?,
    val name: String,
    val phone: String,
    @SerializedName("ratings_count") val ratingsCount: Int,
    @SerializedName("restaurant_open_status") val restaurantOpenStatus: Int? = PartnerOpenStatus.OPEN.value,
    @SerializedName("time_slots") val timeSlots: List<DaySlot> = emptyList(),
    @SerializedName("closed_until_epoch") val closedUntilEpoch: Long = 0L
) : BasePartner {
    override fun id() = id
    override fun image() = mobileCoverAbsolute
    /**
     * A missing banner list becomes an empty list, so callers never see null.
     */
    override fun getBannerImagesList(): List<String> = bannerImages ?: emptyList()
    override fun partnerArea(): String {
        TODO("Not yet implemented")
    }

    override fun partnerName() = name

    override fun partnerCode() = code

    /**
     * Plain Float text, for example 4.5f gives "4.5".
     */
    override fun partnerRating() = averageRating.toString()
    override fun getItemRating() = averageRating
    override fun getReviewsCount(): Int = ratingsCount

    override fun partnerReviews(): String {
        TODO("Not yet implemented")
    }

    override fun partnerDistance(): String {
        TODO("Not yet implemented")
    }

    override fun itemDescription() = description

    override fun partnerIsFavourite(): Boolean {
        TODO("Not yet implemented")
    }

    override fun togglePartnerFavourite() {
        TODO("Not yet implemented")
    }

    override fun setPartnerFavourite(favourite: Boolean) {
        TODO("Not yet implemented")
    }

    override fun isSelfDelivery(): Boolean {
        return deliveryType == AppVariant.SELF.value
    }

    override fun partnerDealTag(): String {
        TODO("Not yet implemented")
    }

    override fun paymentDealTag(): String {
        TODO("Not yet implemented")
    }

    override fun deliveryDealTag(): String {
        TODO("Not yet implemented")
    }

    override fun isXoomAvailable(): Boolean {
        TODO("Not yet implemented")
    }

    override fun xoomTag(): String {
        TODO("Not yet implemented")
    }

    override fun isSaleAvailable() = BasePartner.DefaultImpls.isSaleAvailable(this)

    override fun openStatus(): PartnerOpenStatus =
        PartnerOpenStatus.getStatusByValue(restaurantOpenStatus ?: 1)

    override fun partnerDeliveryFee(): Double {
        TODO("Not yet implemented")
    }

    override fun priceRange(): Float {
        TODO("Not yet implemented")
    }

    override fun promisedTime(): String? = BasePartner.DefaultImpls.promisedTime(this)

    // Next opening time today, otherwise tomorrow's first slot if it is less than 24 hours away
    override fun getOpeningTime(): String? {
        // With no slots the result is null, even if closedUntilEpoch is set.
        if (timeSlots.isEmpty()) return null
        return try {
            val now = Calendar.getInstance()
            val today = Calendar.getInstance()
            val currentDay = today.formatDay()
            val timeFormat = SimpleDateFormat("h:mm a", Locale.ENGLISH)

            // When closed, the slots are skipped: for example, at 10:00 a closure ending at 18:30
            // the same day gives "6:30 PM", while one ending two days later gives null.
            if (closedUntilEpoch > 0) {
                val closedUntil = Calendar.getInstance().apply { setTimeFromEpoch(closedUntilEpoch) }
                return if (closedUntil.timeInMillis - today.timeInMillis < TimeUnit.DAYS.toMillis(1)) {
                    timeFormat.format(closedUntil.time)
                } else null
            }

            // Days match by equal strings from formatDay; a day with no entry gives an empty list.
            val slotsForToday = timeSlots.find { it.day == currentDay }?.slots ?: emptyList()
            val timeFormatSeconds = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
            for (slot in slotsForToday) {
                val slotTimeCal = Calendar.getInstance().apply {
                    // Expects text such as "09:30:00"; a parse failure throws, and the catch below
                    // turns it into null.
                    time = timeFormatSeconds.parse(slot.fromTime)
                }
                // Puts the slot's clock time onto today's date, so the comparison with now uses
                // the same day.
                val slotCal = Calendar.getInstance().apply {
                    timeInMillis = today.timeInMillis
                    set(Calendar.HOUR_OF_DAY, slotTimeCal.get(Calendar.HOUR_OF_DAY))
                    set(Calendar.MINUTE, slotTimeCal.get(Calendar.MINUTE))
                    set(Calendar.SECOND, slotTimeCal.get(Calendar.SECOND))
                    set(Calendar.MILLISECOND, slotTimeCal.get(Calendar.MILLISECOND))
                }

                // Slots are checked in list order, and the first one later than now is returned.
                if (slotCal.after(now)) return timeFormat.format(slotCal.time)
            }

            // Resets to now, then moves one day ahead, so formatDay yields tomorrow's day.
            today.timeInMillis = now.timeInMillis
            today.add(Calendar.DAY_OF_YEAR, 1)
            val nextDay = today.formatDay()
            val slotsForNextDay = timeSlots.find { it.day == nextDay }?.slots ?: emptyList()

            for (slot in slotsForNextDay) {
                val slotTimeCal = Calendar.getInstance().apply {
                    time = timeFormatSeconds.parse(slot.fromTime)
                }
                val slotCal = Calendar.getInstance().apply {
                    timeInMillis = today.timeInMillis
                    set(Calendar.HOUR_OF_DAY, slotTimeCal.get(Calendar.HOUR_OF_DAY))
                    set(Calendar.MINUTE, slotTimeCal.get(Calendar.MINUTE))
                    set(Calendar.SECOND, slotTimeCal.get(Calendar.SECOND))
                    set(Calendar.MILLISECOND, slotTimeCal.get(Calendar.MILLISECOND))
                }
                // Only the first slot of tomorrow's list decides the result: at 20:00, a 09:00
                // slot is 13 hours away and gives "9:00 AM", while at 08:00 the same slot is 25
                // hours away and gives null.
                return if (slotCal.after(now) && slotCal.timeInMillis - now.timeInMillis < TimeUnit.DAYS.toMillis(1)) {
                    timeFormat.format(slotCal.time)
                } else null
            }
            null
        } catch (e: Exception) {
            AppLogger.log(e)
            null
        }
    }

    override fun getPartnerCategory(): PartnerCategory? =
        PartnerCategory.findByCategory(category)

    override fun cuisinesText(): String {
        TODO("Not yet implemented")
    }

    override fun getPartnerCategoryHandle(): String = category

    override fun deliveryTime(): String {
        TODO("Not yet implemented")
    }

    // Partners are equal when their ids match
    override fun equals(other: Any?): Boolean {
        // Accepts any BasePartner, not only Partner, and compares only the id values.
        val partner = other as? BasePartner ?: return false
        return id == partner.id()
    }

    /**
     * Uses the id as the hash, matching the id-only equals for Partner instances.
     */
    override fun hashCode(): Int = id

    /**
     * getOpeningTime runs on each call, so the header's opening time depends on the clock at that
     * moment.
     */
    fun getGiftPartnerHeaderData(): GiftPartnerHeaderData = GiftPartnerHeaderData(
        name = name,
        description = description,
        averageRating = averageRating,
        ratingCount = ratingsCount,
        bannerImages = getBannerImagesList(),
        bannerImage = image(),
        openStatus = openStatus(),
        openingTime = getOpeningTime()
    )
}
