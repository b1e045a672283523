/*
 * Holds a currency entry read by Gson from the JSON keys in its annotations, and flattens it into
 * an Android Parcel so it can move between components. writeToParcel and createFromParcel must
 * keep the same field order.
 */
package com.app.dravano.pelviren.data.model.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CurrencyInfo(
    @SerializedName("currency_code")
    val currencyCode: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("title")
    val title: String,
    @SerializedName("is_voucher")
    val isVoucher: Boolean = false
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currencyCode)
        parcel.writeString(description)
        parcel.writeString(title)
        // The boolean is written as an int, 1 for true and 0 for false, and any nonzero value
        // reads back as true.
        parcel.writeInt(if (isVoucher) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CurrencyInfo> {
        override fun createFromParcel(parcel: Parcel): CurrencyInfo {
            // Fields are read in the order they were written, and a null title makes the assertion
            // throw.
            return CurrencyInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CurrencyInfo?> {
            return arrayOfNulls(size)
        }
    }
}
