/*
 * Holds one voucher entry read from JSON by Gson through the SerializedName keys, and lets it pass
 * between Android components as a Parcelable. writeToParcel writes the nine fields in declaration
 * order, and the Parcel constructor reads them back in that same order, so any field added or
 * reordered must change both together.
 */
package com.app.dravano.v2.models.homeScreen

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Voucher(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("background_image") val backgroundImg: String? = null,
        @SerializedName("icon") val dialogIcon: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("voucher_count") val voucherCount: Int = 0,
        @SerializedName("can_claim") val canClaim: Boolean = true,
        @SerializedName("voucher_code") val code: String = "",
        @SerializedName("long_description") val longDescription: String? = null
) : Parcelable {
    /**
     * canClaim was written as 1 or 0, so any nonzero int reads back as true. code is asserted
     * non-null because it is always written from a non-null String.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(backgroundImg)
        parcel.writeString(dialogIcon)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(voucherCount)
        parcel.writeInt(if (canClaim) 1 else 0)
        parcel.writeString(code)
        parcel.writeString(longDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through the CREATOR name to rebuild Voucher instances from
     * parcels.
     */
    companion object CREATOR : Parcelable.Creator<Voucher> {
        override fun createFromParcel(parcel: Parcel): Voucher {
            return Voucher(parcel)
        }

        override fun newArray(size: Int): Array<Voucher?> {
            return arrayOfNulls(size)
        }
    }
}
