/*
 * Holds the filters and paging state of a restaurant search, turns them into the parameter map for
 * the request, and travels between Android components as a Parcelable. Callers set the properties,
 * then call getRequestMap. It builds a map from a fixed set of keys that are always sent, plus
 * optional keys that appear only when a field differs from its "off" value of -1, false or empty.
 * The Parcel constructor and writeToParcel must stay in step, because both walk the same
 * properties in the same order. Adding or moving a property means editing both.
 */
package com.app.dravano.data.network

import android.os.Parcel
import android.os.Parcelable

/**
 * This class is used as request for Search Restaurant Api and inherits from PagedNetworkRequest
 **/
class SearchRestaurantRequest(
    var page: Int = 1,
    var pageSize: Int = 10,
    var areaId: Int,
    var cityId: Int,
    var categoryQuery: String = "",
    var areaName: String,
    var sortQuery: Int = 3,
    var ratings: Int = 0,
    var priceCategory: Int = -1,
    var updateCuisines: Boolean = false,
    var featureQuery: Boolean = false,
    var isFoodQuery: Boolean = true,
    var xoom: Boolean = false,
    var deliveryChoice: String = "",
    var deliveryCharges: Int = -1,
    var deliveryTimeMax: Int = -1,
    var deliveryTimeMin: Int = -1,
    var deliveryDistanceMax: Float = -1f,
    var deals: Boolean = false,
    var promotedDeals: Boolean = false,
    var isFastDelivery: Boolean = false,
    var topRated: Boolean = false,
    var isFreeDelivery: Boolean = false,
    var isNewPartner: Boolean = false,
    var pastOrderPartners: Boolean = false,
    var scheduleLater: Long = -1L,
    var tileType : String = "",
    var cuisinesFilter: String = "",
    var partnerCategory: String = ""
) : PagedNetworkRequest(), Parcelable {

    /**
     * Rebuilds a request by reading values in exactly the order writeToParcel wrote them; a null
     * string comes back as "", and any non-zero byte is read as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    /**
     * Starts from the keys that are always present, adds each optional filter only when it is set,
     * merges the address details, and clamps the page as the last step.
     */
    override fun getRequestMap(cache: Boolean): HashMap<String, Any?> {
        // price_category turns the -1 default into 0, so a search with no price filter still sends
        // 0; food_query carries categoryQuery.
        val request: HashMap<String, Any?> = hashMapOf(
            "page" to page,
            "page_size" to pageSize,
            "food_query" to categoryQuery,

            "sort_query" to sortQuery,
            "ratings" to ratings,
            "price_category" to if (priceCategory == -1) 0 else priceCategory,
            "update_cuisines" to updateCuisines,
            "feature_query" to featureQuery,
            "is_food_query" to isFoodQuery,
            "cuisines_filter" to cuisinesFilter,
            "xoom" to xoom
        )

        // -1 marks deliveryCharges and both delivery time bounds as unset, so a value of 0 is
        // still sent as a real filter.
        if (deliveryCharges != -1) {
            request["delivery_charges"] = deliveryCharges
        }

        // A deliveryChoice of "Schedule" is kept out of delivery_type, while any other non-empty
        // value is sent as it is; scheduling reaches the map only through deliver_later below.
        if (deliveryChoice.isNotEmpty() && deliveryChoice != "Schedule") {
            request["delivery_type"] = deliveryChoice
        }

        if (deliveryTimeMax != -1) {
            request["delivery_time_max"] = deliveryTimeMax
        }

        if (deliveryTimeMin != -1) {
            request["delivery_time_min"] = deliveryTimeMin
        }

        // -1f means no distance limit; for example, 2.5f is sent as delivery_distance 2.5.
        if (deliveryDistanceMax != -1f) {
            request["delivery_distance"] = deliveryDistanceMax
        }

        // Each boolean filter from here on is added only when true, so a false filter leaves its
        // key out of the map rather than sending false.
        if (deals) {
            request["deals"] = deals
        }

        if (isNewPartner) {
            request["is_new_partner"] = isNewPartner
        }


        if (isFreeDelivery) {
            request["is_free_delivery"] = isFreeDelivery
        }

        if (isFastDelivery) {
            request["is_fast_delivery"] = isFastDelivery
        }

        if (topRated) {
            request["top_rated"] = topRated
        }

        if (promotedDeals) {
            request["promoted_deals"] = promotedDeals
        }

        if (pastOrderPartners) {
            request["past_order_partners"] = pastOrderPartners
        }

        // scheduleLater is sent unchanged as deliver_later whenever it is not -1L.
        if (scheduleLater != -1L) {
            request["deliver_later"] = scheduleLater
        }

        // The value of tileType itself becomes the key, so a tileType of "abc" adds "abc" mapped
        // to true.
        if (tileType.isNotEmpty()) {
            request[tileType] = true
        }

        if (partnerCategory.isNotEmpty()) {
            request["partner_category"] = partnerCategory
        }

        // putAll runs after the filters, so any key that getAddressDetailMap also returns replaces
        // the value set above.
        request.putAll(getAddressDetailMap())

        // The clamp runs last so it sees the final page value; a page of 0 or below becomes 1,
        // while 3 stays 3.
        if (request.containsKey("page")) {
            if ((request["page"] as Int) < 1) {
                request["page"] = 1
            }
        }
        return request
    }

    /**
     * Writes all 29 properties in the order the Parcel constructor reads them, with each boolean
     * stored as one byte (1 for true, 0 for false).
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(page)
        parcel.writeInt(pageSize)
        parcel.writeInt(areaId)
        parcel.writeInt(cityId)
        parcel.writeString(categoryQuery)
        parcel.writeString(areaName)
        parcel.writeInt(sortQuery)
        parcel.writeInt(ratings)
        parcel.writeInt(priceCategory)
        parcel.writeByte(if (updateCuisines) 1 else 0)
        parcel.writeByte(if (featureQuery) 1 else 0)
        parcel.writeByte(if (isFoodQuery) 1 else 0)
        parcel.writeByte(if (xoom) 1 else 0)
        parcel.writeString(deliveryChoice)
        parcel.writeInt(deliveryCharges)
        parcel.writeInt(deliveryTimeMax)
        parcel.writeInt(deliveryTimeMin)
        parcel.writeFloat(deliveryDistanceMax)
        parcel.writeByte(if (deals) 1 else 0)
        parcel.writeByte(if (promotedDeals) 1 else 0)
        parcel.writeByte(if (isFastDelivery) 1 else 0)
        parcel.writeByte(if (topRated) 1 else 0)
        parcel.writeByte(if (isFreeDelivery) 1 else 0)
        parcel.writeByte(if (isNewPartner) 1 else 0)
        parcel.writeByte(if (pastOrderPartners) 1 else 0)
        parcel.writeLong(scheduleLater)
        parcel.writeString(tileType)
        parcel.writeString(cuisinesFilter)
        parcel.writeString(partnerCategory)
    }

    /**
     * Returns 0 because none of the properties is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR so Android can find it when unparcelling; createFromParcel hands off
     * to the Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<SearchRestaurantRequest> {
        override fun createFromParcel(parcel: Parcel): SearchRestaurantRequest {
            return SearchRestaurantRequest(parcel)
        }

        override fun newArray(size: Int): Array<SearchRestaurantRequest?> {
            return arrayOfNulls(size)
        }
    }

}
