/*
 * Maps the goodie bag codes in JSON to four enum constants, each with closed and open image
 * strings. setImages fills those images from a GoodieBagInfo list, and the getters look them up by
 * code. Because the constants are singletons, the images are shared app-wide and stay empty
 * strings until setImages runs.
 */
package com.app.dravano.loyalty.model

import android.os.Parcel
import android.os.Parcelable
import com.app.dravano.pelviren.data.model.common.GoodieBagInfo
import com.google.gson.annotations.SerializedName

enum class GoodieBagType(val bagCode: String, var imgClose: String, var bagImgOpen: String) : Parcelable {
    @SerializedName("goodie_bag_silver")
    CRYSTALS("goodie_bag_silver", "", ""),

    @SerializedName("goodie_bag_bronze")
    DIAMOND("goodie_bag_bronze", "", ""),

    @SerializedName("goodie_bag_gold")
    GOLD_KEYS("goodie_bag_gold", "", ""),

    @SerializedName("goodie_bag_dravano")
    DRAVANO_KEYS("goodie_bag_dravano", "", "");

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodieBagType> = object : Parcelable.Creator<GoodieBagType> {
            // Reads the constant name written by writeToParcel and resolves it with valueOf, so
            // both sides must stay paired; a null or unknown name throws.
            override fun createFromParcel(parcel: Parcel) =
                valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<GoodieBagType?> =
                arrayOfNulls(size)
        }

        /**
         * Matches on bagCode, not the constant name, and returns null for an unknown code; e.g.
         * "goodie_bag_gold" gives GOLD_KEYS's imgClose.
         */
        fun getImgClosed(type: String): String? {
            GoodieBagType.values().forEach {
                if (it.bagCode == type) {
                    return it.imgClose
                }
            }
            return null
        }

        fun getImgOpen(type: String): String? {
            GoodieBagType.values().forEach {
                if (it.bagCode == type) {
                    return it.bagImgOpen
                }
            }
            return null
        }
        /**
         * Each constant takes the first info whose bagType equals its bagCode, and later
         * duplicates are ignored; a constant with no match keeps its earlier images.
         */
        fun setImages(currencyInfo: List<GoodieBagInfo>){
            GoodieBagType.values().forEach {
                currencyInfo.firstOrNull {info->info.bagType==it.bagCode}?.let { info ->
                    it.imgClose = info.imgClose
                    it.bagImgOpen = info.imgOpen
                }
            }

        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }
}
