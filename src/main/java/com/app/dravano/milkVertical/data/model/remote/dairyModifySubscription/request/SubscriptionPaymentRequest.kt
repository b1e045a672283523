/*
 * Subscription payment inputs that Gson names by JSON key and that can pass between Android
 * components as a Parcelable. writeToParcel and createFromParcel must keep the same field order.
 */
package com.app.dravano.milkVertical.data.model.remote.dairyModifySubscription.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubscriptionPaymentRequest(
    @SerializedName("delivery_days")
    val deliveryDays: String,
    @SerializedName("frequency")
    val frequencyId: Int,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("url")
    val url: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes a string, two ints, then a string, in declaration order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliveryDays)
        parcel.writeInt(frequencyId)
        parcel.writeInt(quantity)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionPaymentRequest> {
        /**
         * Reads back in the exact write order. The !! holds because writeToParcel writes non-null
         * properties.
         */
        override fun createFromParcel(parcel: Parcel) = SubscriptionPaymentRequest(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!
        )

        /**
         * Gives Android a typed array of the requested size, filled with nulls.
         */
        override fun newArray(size: Int): Array<SubscriptionPaymentRequest?> = arrayOfNulls(size)
    }
}
