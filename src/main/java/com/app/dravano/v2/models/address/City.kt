/*
 * Represents a city with an id, icon, coordinates and name, made Parcelable by hand: writeToParcel
 * writes the fields and the private Parcel constructor, reached through CREATOR, reads them back.
 */
package com.app.dravano.v2.models.address

import android.os.Parcel
import android.os.Parcelable

data class City(val id: Int,val icon: String,val latitude: Double,val longitude: Double,val name: String): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(icon)
        out.writeDouble(latitude)
        out.writeDouble(longitude)
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<City> {
        override fun createFromParcel(parcel: Parcel): City {
            return City(parcel)
        }

        override fun newArray(size: Int): Array<City?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<City> = Creator()
    }

    /**
     * The reads must follow writeToParcel's order of int, string, double, double, string, and a
     * null string throws because of the non-null assertion.
     */
    private constructor(input: Parcel) : this(
        input.readInt(),
        input.readString()!!,
        input.readDouble(),
        input.readDouble(),
        input.readString()!!,
    )
}
