/*
 * Carries one step's English text and its Urdu and English voice values from JSON, and flattens
 * them into a Parcel as three strings that the private constructor reads back in the same order.
 */
package com.app.dravano.pelviren.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PelviRenStepInfo(
    @SerializedName("eng")
    val tex: String? = null,
    @SerializedName("voice_urdu")
    val voiceUrdu: String? = null,
    @SerializedName("voice_english")
    val voiceEng: String? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes no count or null marker, so a PelviRenStep parcel holding these items inline expects
     * exactly three strings for each one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tex)
        parcel.writeString(voiceUrdu)
        parcel.writeString(voiceEng)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PelviRenStepInfo> {
        override fun createFromParcel(parcel: Parcel): PelviRenStepInfo {
            return PelviRenStepInfo(parcel)
        }

        override fun newArray(size: Int): Array<PelviRenStepInfo?> {
            return arrayOfNulls(size)
        }
    }
}
