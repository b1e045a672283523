/*
 * Carries a selectable product attribute (code, name, value, id and two selection flags) across an
 * Android Parcel. writeToParcel and CREATOR must write and read the fields in the same order.
 */
package com.app.dravano.v2.models.commonProduct

import android.os.Parcel
import android.os.Parcelable

data class AttributeX(
    val code: String = "",
    var name: String = "",
    var value: String = "",
    var id: Long = 0L,
    var isSelected: Boolean = false,
    var isSelectable: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(value)
        parcel.writeLong(id)
        // Booleans go into the parcel as ints, 1 for true and 0 for false; the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isSelectable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttributeX> {
        override fun createFromParcel(parcel: Parcel): AttributeX {
            // Reads the fields in the same order writeToParcel wrote them; each !! throws if a
            // null string comes back.
            return AttributeX(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AttributeX?> {
            return arrayOfNulls(size)
        }
    }
}
