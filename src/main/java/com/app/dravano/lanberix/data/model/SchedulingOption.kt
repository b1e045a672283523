/*
 * Scheduling choice made of a date string and an integer code. It implements Parcelable so it can
 * be passed between Android components.
 */
package com.app.dravano.lanberix.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SchedulingOption(
    @SerializedName("date")
    val date: String,
    @SerializedName("code")
    val code: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeInt(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable framework finds it as the creator for this type.
     */
    companion object CREATOR : Parcelable.Creator<SchedulingOption> {
        override fun createFromParcel(parcel: Parcel): SchedulingOption {
            // Reads the fields in the same order writeToParcel wrote them. The !! throws if the
            // date read back is null.
            return SchedulingOption(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<SchedulingOption?> {
            return arrayOfNulls(size)
        }
    }
}
