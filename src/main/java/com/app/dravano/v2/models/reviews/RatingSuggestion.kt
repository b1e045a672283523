/*
 * Pairs a suggestion id and title with a selected flag read from JSON by Gson, and flattens the
 * three into a Parcel that the nested Creator, published as CREATOR, reads back in the same order.
 */
package com.app.dravano.v2.models.reviews

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RatingSuggestion(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("selected")
    val isSelected: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        // The flag is stored as an int, 1 or 0, and createFromParcel turns any nonzero int back
        // into true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RatingSuggestion> {
        override fun createFromParcel(parcel: Parcel): RatingSuggestion {
            return RatingSuggestion(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RatingSuggestion?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatingSuggestion> = Creator()
    }
}
