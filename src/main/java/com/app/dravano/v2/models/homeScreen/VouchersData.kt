/*
 * Groups a banner, a count and an optional voucher list from the same JSON into one Parcelable.
 * Each voucher is written inline by its own writeToParcel and read back through Voucher.CREATOR,
 * so the Voucher layout sits nested inside this class's parcel stream.
 */
package com.app.dravano.v2.models.homeScreen

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VouchersData(
        @SerializedName("banner") val banner: String? = null,
        @SerializedName("count") val count: Int = 0,
        @SerializedName("vouchers") val vouchers: List<Voucher>? = null
) : Parcelable {

    // The voucher list is stored as a presence flag, then its size and items.
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { Voucher.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(banner)
        parcel.writeInt(count)
        // The local copy lets the nullable property smart-cast to non-null inside the else branch.
        val vouchers = vouchers
        if (vouchers == null) {
            // A null list writes only the 0 flag, while an empty list writes 1 and then size 0, so
            // null and empty stay distinct after reading.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vouchers.size)
            for (voucher in vouchers) {
                voucher.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VouchersData> {
        override fun createFromParcel(parcel: Parcel): VouchersData {
            return VouchersData(parcel)
        }

        override fun newArray(size: Int): Array<VouchersData?> {
            return arrayOfNulls(size)
        }
    }
}
