/*
 * Gson fills these fields from the JSON keys on each annotation, and the class also flattens
 * itself into an Android Parcel, which the nested Creator, exposed as CREATOR, rebuilds by reading
 * the same values back.
 */
package com.app.dravano.v2.models.reviews

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OrderReviewDetails(
    @SerializedName("id")
    val id: Long,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("category")
    val category: String,
    @SerializedName("number")
    val number: String,
    @SerializedName("total_incl_tax")
    val tax: Int
): Parcelable {

    /**
     * Writes in the fixed order id, userId, category, number, tax, and createFromParcel reads in
     * that exact order, so reordering either side garbles the rebuilt values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(userId)
        parcel.writeString(category)
        parcel.writeString(number)
        parcel.writeInt(tax)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<OrderReviewDetails> {
        override fun createFromParcel(parcel: Parcel): OrderReviewDetails {
            return OrderReviewDetails(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OrderReviewDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OrderReviewDetails> = Creator()
    }
}
