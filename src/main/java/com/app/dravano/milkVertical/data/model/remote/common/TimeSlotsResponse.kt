/*
 * Holds the time slots read from the "time_slots" JSON field and lets them travel through a
 * Parcel. The Creator rebuilds the list by reading the count that writeToParcel wrote and then
 * that many slots through TimeSlot's own creator, so both sides must keep the same order.
 */
package com.app.dravano.milkVertical.data.model.remote.common

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TimeSlotsResponse(
    @SerializedName("time_slots")
    val timeSlots: List<TimeSlot> = listOf()
) : Parcelable {

    override fun describeContents() = 0

    // Written as the slot count followed by each slot, without per-item null markers
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(timeSlots.size)
        for (slot in timeSlots) {
            slot.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<TimeSlotsResponse> {
        override fun createFromParcel(source: Parcel): TimeSlotsResponse {
            val count = source.readInt()
            // A count of zero gives an empty list, and a negative count makes this constructor
            // throw.
            val list = ArrayList<TimeSlot>(count)
            var index = 0
            while (index != count) {
                list.add(parcelableCreator<TimeSlot>().createFromParcel(source))
                index++
            }
            return TimeSlotsResponse(list)
        }

        override fun newArray(size: Int): Array<TimeSlotsResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeSlotsResponse> = Creator()
    }
}
