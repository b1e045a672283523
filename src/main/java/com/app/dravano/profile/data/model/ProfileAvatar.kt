/*
 * Holds an avatar entry with a selection flag and writes it to and from an Android Parcel by hand.
 */
package com.app.dravano.profile.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProfileAvatar(
    val id: Int,
    val image: String,
    var isSelected : Boolean = false
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(image)
        // The boolean goes out as an int, 1 for true and 0 otherwise; createFromParcel must read
        // the three values back in this same id, image, flag order.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileAvatar> {
        override fun createFromParcel(parcel: Parcel): ProfileAvatar {
            return ProfileAvatar(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProfileAvatar?> {
            return arrayOfNulls(size)
        }
    }


}
