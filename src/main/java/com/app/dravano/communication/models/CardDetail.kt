/*
 * Card model whose fields come through Gson and move between Android components as a Parcel.
 * writeToParcel and Creator.createFromParcel must keep the same order: five strings, then an int
 * for isSelected.
 */
package com.app.dravano.communication.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CardDetail(
    @SerializedName("card_type")
    var cardType: String? = null,
    @SerializedName("expiry_date")
    var expiryDate: String? = null,
    var number: String? = null,
    var id: String? = null,
    var name: String? = null,
    var isSelected: Boolean = false
) : Parcelable {

    /**
     * Joins type and number with no separator, treating nulls as empty, and gives "N/A" when both
     * are missing. For example, "Visa" and "1111" give "Visa1111".
     */
    fun getDetail(): String {
        val detail = (cardType ?: "") + (number ?: "")
        return if (detail.isEmpty()) "N/A" else detail
    }

    class Creator : Parcelable.Creator<CardDetail> {
        override fun createFromParcel(parcel: Parcel): CardDetail {
            return CardDetail(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CardDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardDetail> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardType)
        parcel.writeString(expiryDate)
        parcel.writeString(number)
        parcel.writeString(id)
        parcel.writeString(name)
        // Stored as 1 or 0, and createFromParcel reads any non-zero int as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
