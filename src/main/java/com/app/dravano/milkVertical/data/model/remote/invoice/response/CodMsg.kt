/*
 * Holds the text and date from the COD_message JSON field so Android can pass them between
 * components as a Parcelable. The parcel holds the two strings in declaration order, text then
 * date. The secondary constructor reads them back in that same order.
 */
package com.app.dravano.milkVertical.data.model.remote.invoice.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CodMsg(
    @SerializedName("text")
    val text: String,
    @SerializedName("date")
    val date: String
) : Parcelable {


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CodMsg> {
            override fun createFromParcel(parcel: Parcel): CodMsg {
                return CodMsg(parcel)
            }

            override fun newArray(size: Int): Array<CodMsg?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads in the same order writeToParcel writes. A null string from the parcel throws at the !!
     * check instead of building the object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(date)
    }


}
