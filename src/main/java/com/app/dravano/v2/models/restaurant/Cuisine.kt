/*
 * Carries a cuisine name with a mutable checked flag; Gson fills the name, and the Parcelable code
 * copies both fields through a Parcel.
 */
package com.app.dravano.v2.models.restaurant

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Cuisine(
    @SerializedName("name") val name: String = "",
    var isChecked: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // The flag is written as 1 or 0; createFromParcel reads the name and then the flag, so
        // both orders must stay matched.
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Cuisine> {
            override fun createFromParcel(parcel: Parcel): Cuisine {
                return Cuisine(parcel.readString()!!, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Cuisine?> {
                return arrayOfNulls(size)
            }
        }
    }
}
