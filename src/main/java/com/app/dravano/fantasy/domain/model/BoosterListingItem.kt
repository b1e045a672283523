/*
 * Carries one booster entry (balance, title, code, image) between Android components through a
 * Parcel. writeToParcel and CREATOR must keep the same field order, because the parcel stores
 * values without names.
 */
package com.app.dravano.fantasy.domain.model

import android.os.Parcel
import android.os.Parcelable

data class BoosterListingItem(
    var balance: Long,
    val title: String,
    val code: String,
    val image: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoosterListingItem> = object : Parcelable.Creator<BoosterListingItem> {
            // Reads fields in the order writeToParcel writes them. Each string goes through !!, so
            // a string field written as null throws here.
            override fun createFromParcel(parcel: Parcel) = BoosterListingItem(
                balance = parcel.readLong(),
                title = parcel.readString()!!,
                code = parcel.readString()!!,
                image = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<BoosterListingItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.apply {
            writeLong(balance)
            writeString(title)
            writeString(code)
            writeString(image)
        }
    }
}
