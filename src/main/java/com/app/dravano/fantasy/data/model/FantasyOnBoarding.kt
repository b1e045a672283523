/*
 * Onboarding content (title, description and image) that Gson fills from JSON and that moves
 * through a Parcel by hand-written Parcelable code.
 */
package com.app.dravano.fantasy.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FantasyOnBoarding(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("image")
    val image: String
) : Parcelable {

    /**
     * Writes the three strings in field order, and createFromParcel must read them back in that
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(image)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FantasyOnBoarding> {
        /**
         * Reads in writeToParcel's order, and a null string throws NullPointerException through
         * the !! operator.
         */
        override fun createFromParcel(parcel: Parcel): FantasyOnBoarding {
            return FantasyOnBoarding(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FantasyOnBoarding?> {
            return arrayOfNulls(size)
        }
    }
}
