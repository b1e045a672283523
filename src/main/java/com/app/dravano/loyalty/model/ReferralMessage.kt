/*
 * Carries one selectable referral message that Gson fills from JSON and that can travel through a
 * Parcel. writeToParcel and the Parcel constructor must handle the same fields in the same order:
 * id, text, a presence flag for isActive, its value only when present, then the selection flag.
 */
package com.app.dravano.loyalty.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReferralMessage(
    @SerializedName("id") val id: Int,
    @SerializedName("text") val text: String,
    @SerializedName("is_active") val isActive: Boolean?,
    var isMessageSelected: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(text)
        // Writing 0 for null lets the reader skip the value int; for example, true writes 1 then
        // 1, and null writes only 0.
        parcel.writeInt(if (isActive == null) 0 else 1)
        isActive?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (isMessageSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReferralMessage> {
            override fun createFromParcel(parcel: Parcel): ReferralMessage {
                return ReferralMessage(parcel)
            }

            override fun newArray(size: Int): Array<ReferralMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
