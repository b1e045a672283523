/*
 * Holds the nutrient entries for one date from JSON and carries them through a Parcel. The list is
 * written by hand as a presence flag, a size, then each NutrientsData in turn, and the Parcel
 * constructor reads them back in that same order.
 */
package com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NutrientsInfoModel(
    @SerializedName("date")
    var date: String?="",
    @SerializedName("data")
    var data: List<NutrientsData>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // A 0 flag marks a missing list; otherwise the size and the items follow
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<NutrientsData>(size).apply {
                repeat(size) { add(NutrientsData.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        val list = data
        // A null list writes only 0. An empty list writes 1 and then a size of 0, and it reads
        // back as an empty list, so null and empty stay distinct. A list of two items writes 1,
        // then 2, then the title and value of each item.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NutrientsInfoModel> {
        override fun createFromParcel(parcel: Parcel): NutrientsInfoModel {
            return NutrientsInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<NutrientsInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
