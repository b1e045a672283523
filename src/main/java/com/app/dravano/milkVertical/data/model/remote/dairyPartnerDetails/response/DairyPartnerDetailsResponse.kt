/*
 * Describes a dairy partner mapped by Gson from JSON, including its time slots, its products and
 * an optional last subscription, and lets it travel in an Android Parcel. writeToParcel and the
 * Parcel constructor mirror each other field by field: booleans go as 1 or 0, each list goes as
 * its size followed by its items, and the nullable subscription sits behind a presence flag.
 * TimeSlot and DairyLastSubscription items are rebuilt through parcelableCreator and DairyProduct
 * items through its own CREATOR, so each nested type must write exactly what its creator reads.
 */
package com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.response

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.app.dravano.milkVertical.data.model.remote.common.TimeSlot
import com.google.gson.annotations.SerializedName

data class DairyPartnerDetailsResponse(
    @SerializedName("id")
    val partnerId: Int = 0,
    @SerializedName("name")
    val partnerName: String = "",
    @SerializedName("code")
    val partnerCode: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("now_active")
    val active: Boolean = true,
    @SerializedName("ratingCount")
    val ratingCount: Float = 0.0f,
    @SerializedName("logo")
    val logo: String = "",
    @SerializedName("cover")
    val coverImage: String = "",
    @SerializedName("time_slots")
    val timeSlots: List<TimeSlot> = emptyList(),
    @SerializedName("products")
    val products: List<DairyProduct> = emptyList(),
    @SerializedName("subscribed")
    val subscribed: Boolean = false,
    @SerializedName("last_subscription")
    var lastSubscription: DairyLastSubscription? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<TimeSlot>().apply {
            // The count read here is the size that writeToParcel wrote just before the items; a
            // count of 0 leaves the list empty.
            repeat(parcel.readInt()) {
                add(parcelableCreator<TimeSlot>().createFromParcel(parcel))
            }
        },
        mutableListOf<DairyProduct>().apply {
            repeat(parcel.readInt()) {
                add(DairyProduct.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
        // A leading 0 marks a missing last subscription
        if (parcel.readInt() == 0) null else parcelableCreator<DairyLastSubscription>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(partnerId)
        parcel.writeString(partnerName)
        parcel.writeString(partnerCode)
        parcel.writeString(description)
        // The constructor reads any nonzero value back as true.
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeFloat(ratingCount)
        parcel.writeString(logo)
        parcel.writeString(coverImage)
        // The size goes first so the reader knows how many records follow; for example, 3 slots
        // write 3 and then three slot records.
        parcel.writeInt(timeSlots.size)
        timeSlots.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(products.size)
        products.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (subscribed) 1 else 0)
        // The property is copied into a local because it is a var, and only a local lets Kotlin
        // smart-cast it to non-null for the write below.
        val lastSubscription = lastSubscription
        if (lastSubscription == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lastSubscription.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DairyPartnerDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): DairyPartnerDetailsResponse {
            return DairyPartnerDetailsResponse(parcel)
        }

        override fun newArray(size: Int): Array<DairyPartnerDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
