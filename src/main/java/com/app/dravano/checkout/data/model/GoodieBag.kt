/*
 * Gson-mapped goodie bag that can also travel in a Parcel. The parcel constructor must read fields
 * in exactly the order writeToParcel writes them, with the winnings list encoded as a count
 * followed by each winning's own fields.
 */
package com.app.dravano.checkout.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GoodieBag(
    @SerializedName(value = "id")
    val id: Int,
    @SerializedName(value = "amount_required")
    val amountRequired: Float,
    @SerializedName(value = "name")
    val name: String,
    @SerializedName(value = "slug")
    val slug: String,
    @SerializedName(value = "priority")
    val priority: Int,
    @SerializedName(value = "winnings")
    val winnings: List<GoodieBagWinning>
) : Parcelable {
    /**
     * Reads in write order; a null name or slug in the parcel throws at the !! assertions.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        mutableListOf<GoodieBagWinning>().apply {
            // Reads the count, then that many winnings; a count of 0 gives an empty list.
            repeat(parcel.readInt()) { add(GoodieBagWinning.CREATOR.createFromParcel(parcel)) }
        }.toList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeFloat(amountRequired)
        parcel.writeString(name)
        parcel.writeString(slug)
        parcel.writeInt(priority)
        // The size goes first so the reader knows how many records follow: two winnings write 2,
        // then two winning records.
        parcel.writeInt(winnings.size)
        for (winning in winnings) {
            winning.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoodieBag> {
        override fun createFromParcel(parcel: Parcel): GoodieBag {
            return GoodieBag(parcel)
        }

        override fun newArray(size: Int): Array<GoodieBag?> {
            return arrayOfNulls(size)
        }
    }

}
