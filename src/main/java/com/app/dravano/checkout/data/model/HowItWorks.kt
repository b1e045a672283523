/*
 * Title plus a list of description lines, parcelled as a string and then a string list.
 * createStringArrayList reads the list that writeStringList writes, so the two calls must stay
 * paired and in order.
 */
package com.app.dravano.checkout.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HowItWorks(
    @SerializedName(value = "title")
    val title: String,
    @SerializedName(value = "description")
    val description: List<String>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeStringList(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HowItWorks> {
        override fun createFromParcel(parcel: Parcel): HowItWorks {
            return HowItWorks(parcel)
        }

        override fun newArray(size: Int): Array<HowItWorks?> {
            return arrayOfNulls(size)
        }
    }

}
