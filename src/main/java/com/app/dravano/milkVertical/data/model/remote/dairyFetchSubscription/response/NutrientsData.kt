/*
 * Holds one nutrient title and value pair from JSON and carries it through a Parcel, written and
 * read in the order title then value.
 */
package com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NutrientsData(
    @SerializedName("title")
    var title: String,
    @SerializedName("value")
    var value: String
) : Parcelable {
    /**
     * Both strings are asserted non-null on read. This holds for Parcels written by writeToParcel,
     * since both fields are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NutrientsData> {
        override fun createFromParcel(parcel: Parcel): NutrientsData {
            return NutrientsData(parcel)
        }

        override fun newArray(size: Int): Array<NutrientsData?> {
            return arrayOfNulls(size)
        }
    }
}
