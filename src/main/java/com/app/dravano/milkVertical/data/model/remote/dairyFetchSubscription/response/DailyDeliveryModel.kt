/*
 * Holds one day's delivery for a subscription order. Gson fills it from the JSON keys, and it is
 * passed between Android components as a Parcelable. The secondary constructor and writeToParcel
 * must handle the six fields in the same order: id, date, time slot, status name, quantity and
 * modified flag.
 */
package com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.app.dravano.data.enums.OrderState
import com.app.dravano.milkVertical.data.model.remote.common.TimeSlot
import com.google.gson.annotations.SerializedName

data class DailyDeliveryModel(
    @SerializedName("order_id")
    val orderId: Int,
    @SerializedName("date")
    val date: Long,
    @SerializedName("timeslot")
    var timeSlot: TimeSlot,
    @SerializedName("status")
    var deliveryStatus: OrderState = OrderState.INVALID,
    @SerializedName("quantity")
    var quantity: Int,

    @SerializedName("is_modified")
    var modified: Boolean = false

) : Parcelable {
    /**
     * Reads the fields back in exactly the order writeToParcel writes them, and rebuilds the
     * status with valueOf from the stored enum name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcelableCreator<TimeSlot>().createFromParcel(parcel),
        OrderState.valueOf(parcel.readString().toString()),
        parcel.readInt(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(orderId)
        parcel.writeLong(date)
        timeSlot.writeToParcel(parcel, flags)
        parcel.writeString(deliveryStatus.name)
        parcel.writeInt(quantity)
        // The Boolean is stored as an int, 1 for true and 0 for false, and the constructor treats
        // any nonzero value as true.
        parcel.writeInt(if (modified) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DailyDeliveryModel> {
        override fun createFromParcel(parcel: Parcel): DailyDeliveryModel {
            return DailyDeliveryModel(parcel)
        }

        override fun newArray(size: Int): Array<DailyDeliveryModel?> {
            return arrayOfNulls(size)
        }
    }
}
