/*
 * Turns a festival vertical and its packages into an Android Parcel and back. writeToParcel and
 * Creator.createFromParcel must keep one order: id, name, slug, banner, the package count, then
 * each package. Any field change has to go into both methods.
 */
package com.app.dravano.festival.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

data class FestivalVerticalModel(
    val id: Long,
    val name: String,
    val slug: String,
    val banner: String,
    val list :List<FestivalPackage>
):Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeString(slug)
        out.writeString(banner)
        out.writeInt(list.size)
        for (item in list) {
            // Packages are written inline with no class name, so the reader must call
            // FestivalPackage's creator directly to read them back.
            item.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<FestivalVerticalModel> {
        override fun createFromParcel(parcel: Parcel): FestivalVerticalModel {
            val id = parcel.readLong()
            // The non-null assertion throws if a null string comes back, since every field this
            // class writes is non-null.
            val name = parcel.readString()!!
            val slug = parcel.readString()!!
            val banner = parcel.readString()!!
            // Package count is written before the packages themselves
            val size = parcel.readInt()
            val list = ArrayList<FestivalPackage>(size)
            var index = 0
            while (index != size) {
                list.add(parcelableCreator<FestivalPackage>().createFromParcel(parcel))
                index++
            }
            return FestivalVerticalModel(
                id = id,
                name = name,
                slug = slug,
                banner = banner,
                list = list
            )
        }

        override fun newArray(size: Int): Array<FestivalVerticalModel?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Android looks for it when reading
         * the parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FestivalVerticalModel> = Creator()
    }
}
