/*
 * Holds a phone number and email for an EasyPaisa request. Gson maps them to JSON keys, and
 * Parcelable lets Android pass the object between components, with CREATOR rebuilding it through
 * the Parcel constructor.
 */
package com.app.dravano.v2.models.easypaisa

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EasyPaisaRequestInfo(
    @SerializedName("phone_number")
    var phoneNumber: String = "",
    @SerializedName("email")
    val email: String = ""
) : Parcelable {

    // Missing values in the parcel fall back to empty strings
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // These writes must stay in the order the Parcel constructor reads them, or the two fields
        // come back swapped.
        parcel.writeString(phoneNumber)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EasyPaisaRequestInfo> {
        override fun createFromParcel(parcel: Parcel): EasyPaisaRequestInfo {
            return EasyPaisaRequestInfo(parcel)
        }

        override fun newArray(size: Int): Array<EasyPaisaRequestInfo?> {
            return arrayOfNulls(size)
        }
    }
}
