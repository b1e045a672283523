/*
 * Records when a notification dot was last tapped and the count at that time, as a Parcelable
 * written and read field by field in the same order.
 */
package com.app.dravano.pelviren.data.model.common

import android.os.Parcel
import android.os.Parcelable

data class NotificationDotData(
    val lastTapTime: Long = -1,
    val lastCount: Int = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt()
    )

    /**
     * The long is written before the int, matching the read order in the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(lastTapTime)
        parcel.writeInt(lastCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationDotData> {
        override fun createFromParcel(parcel: Parcel): NotificationDotData {
            return NotificationDotData(parcel)
        }

        override fun newArray(size: Int): Array<NotificationDotData?> {
            return arrayOfNulls(size)
        }
    }
}
