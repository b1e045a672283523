/*
 * Describes a bag's type name, its open, closed and locked images, and its colour; it is read from
 * JSON through Gson and passed between Android components as a Parcelable.
 */
package com.app.dravano.pelviren.data.model.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GoodieBagInfo(
    @SerializedName("name")
    val bagType: String,
    @SerializedName("open_img")
    val imgOpen: String,
    @SerializedName("close_img")
    val imgClose: String,
    @SerializedName("locked_img")
    val imgLocked: String,
    @SerializedName("color")
    val color: String,
) : Parcelable {

    /**
     * The order of the fields here must match the positional reads in createFromParcel, because
     * changing only one side would give strings to the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bagType)
        out.writeString(imgOpen)
        out.writeString(imgClose)
        out.writeString(imgLocked)
        out.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GoodieBagInfo> {
        override fun createFromParcel(parcel: Parcel): GoodieBagInfo {
            // Each readString is asserted non-null with !!, so a parcel holding a null string
            // throws instead of building a bag.
            return GoodieBagInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GoodieBagInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodieBagInfo> = Creator()
    }

}
