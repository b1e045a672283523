/*
 * Holds a payment record that Gson fills from JSON keys and that can be passed through an Android
 * Parcel. writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two must change together.
 */
package com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CalviTixInfo(
    @SerializedName("payment_id")
    val paymentId: Int? = null,
    @SerializedName("payment_status")
    var paymentStatus: Int,
    @SerializedName("payment_route")
    val paymentRoute: Int,
    @SerializedName("total_amount")
    val totalAmount: Float,
    @SerializedName("date_to_capture")
    val dateToCapture: String
) : Parcelable {

    constructor(parcel: Parcel) : this(
        // A leading 0 marks a missing payment id
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readString()!!
    )

    /**
     * Example: a paymentId of 7 writes 1 and then 7, followed by status, route, amount and date. A
     * null id writes only 0, so the reader takes one int fewer before status.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (paymentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paymentId)
        }
        parcel.writeInt(paymentStatus)
        parcel.writeInt(paymentRoute)
        parcel.writeFloat(totalAmount)
        parcel.writeString(dateToCapture)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CalviTixInfo> {
        override fun createFromParcel(parcel: Parcel): CalviTixInfo {
            return CalviTixInfo(parcel)
        }

        override fun newArray(size: Int): Array<CalviTixInfo?> {
            return arrayOfNulls(size)
        }
    }
}
