/*
 * Carries the payment-method names and credit-card message from the server, read by Gson through
 * the SerializedName keys, and is Parcelable so it can be passed between Android components.
 */
package com.app.dravano.milkVertical.data.model.remote.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CalviTixMethodsResponse(
    @SerializedName("credit_card_message")
    val creditCardMsg: String,
    @SerializedName("payment_method")
    val paymentMethods: List<String>
) : Parcelable {

    /**
     * Writes the message and then the list; createFromParcel must read them back in this same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(creditCardMsg)
        parcel.writeStringList(paymentMethods)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalviTixMethodsResponse> = object : Parcelable.Creator<CalviTixMethodsResponse> {
            override fun createFromParcel(parcel: Parcel): CalviTixMethodsResponse {
                // The !! calls throw if the parcel held a null string or list.
                return CalviTixMethodsResponse(
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<CalviTixMethodsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
