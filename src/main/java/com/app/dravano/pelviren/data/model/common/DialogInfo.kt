/*
 * Carries the title, description, button label, currency code and optional deep link for a dialog,
 * read by Gson from JSON and passed between Android components as a Parcel. All five fields are
 * written and read as strings in declaration order, so writeToParcel and createFromParcel must
 * change together.
 */
package com.app.dravano.pelviren.data.model.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DialogInfo(
    @SerializedName("currency_code")
    val currencyCode: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("title")
    val title: String,

    @SerializedName("button_title")
    val btnTitle: String,

    @SerializedName("deep_link")
    val deepLink: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(currencyCode)
            writeString(description)
            writeString(title)
            writeString(btnTitle)
            writeString(deepLink)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DialogInfo> {
        override fun createFromParcel(parcel: Parcel): DialogInfo {
            // The title and button title are asserted non-null, so a parcel holding null in either
            // slot throws a NullPointerException.
            return DialogInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DialogInfo?> {
            return arrayOfNulls(size)
        }
    }
}
