/*
 * Single prize inside a goodie bag, parcelled as amount, currency code, then title. The defaults
 * let Kotlin callers leave out fields, and the nullable strings survive a round trip because
 * readString returns null where writeString wrote null.
 */
package com.app.dravano.checkout.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GoodieBagWinning(
    @SerializedName(value = "amount")
    val amount: Long = 0,
    @SerializedName(value = "currency_code")
    val currencyCode: String? = null,
    @SerializedName(value = "title")
    val title: String? = null,
) : Parcelable {
    /**
     * Same order as writeToParcel: a long, then two strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(amount)
        parcel.writeString(currencyCode)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoodieBagWinning> {
        override fun createFromParcel(parcel: Parcel): GoodieBagWinning {
            return GoodieBagWinning(parcel)
        }

        override fun newArray(size: Int): Array<GoodieBagWinning?> {
            return arrayOfNulls(size)
        }
    }

}
