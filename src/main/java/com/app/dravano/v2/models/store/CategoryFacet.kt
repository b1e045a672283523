/*
 * Describes a store category facet that Gson parses and Android passes as a Parcelable. The raw
 * nullable id is kept for parceling, while the public getter reads a missing id as 0.
 */
package com.app.dravano.v2.models.store

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategoryFacet(
    @SerializedName("name") val name: String = "",
    @SerializedName("id") private val _id: Int? = null,
    @SerializedName("slug") private val _tiles: String? = null
) : Parcelable {
    val id: Int
        get() = _id ?: 0

    val tiles: String?
        get() = _tiles

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // A leading 0/1 flag marks whether the id is present
        if (_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_id)
        }
        parcel.writeString(_tiles)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CategoryFacet> {
        /**
         * Reads fields in the same order writeToParcel writes them: name, presence flag, the id
         * only when the flag is 1, then the slug.
         */
        override fun createFromParcel(parcel: Parcel): CategoryFacet = CategoryFacet(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        )
        override fun newArray(size: Int): Array<CategoryFacet?> = arrayOfNulls(size)
    }
}
