/*
 * Describes a single order inside an invoice, read from JSON by Gson and passed between Android
 * components as a Parcelable. Fields go into the parcel as four strings followed by the total as a
 * float. The parcel constructor must read them back in exactly that order.
 */
package com.app.dravano.milkVertical.data.model.remote.invoice.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DairyInvoiceOrder(
    @SerializedName("order_number")
    val id: String,
    @SerializedName("quantity")
    val quantityText: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("total")
    val price: Float

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DairyInvoiceOrder> {
            override fun createFromParcel(parcel: Parcel): DairyInvoiceOrder {
                return DairyInvoiceOrder(parcel)
            }

            override fun newArray(size: Int): Array<DairyInvoiceOrder?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each string is asserted non-null, so a parcel carrying a null string throws instead of
     * building an order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readFloat()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(quantityText)
        parcel.writeString(date)
        parcel.writeString(status)
        parcel.writeFloat(price)
    }


}
