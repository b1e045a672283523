/*
 * Top-level goodie bag payload, parcelled as a bag count, each bag's fields, then the how-it-works
 * block. Reading must follow that same order, since the parcel carries no field names.
 */
package com.app.dravano.checkout.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GoodieBagResponse(
    @SerializedName(value = "goodie_bags")
    val goodieBags: List<GoodieBag>,
    @SerializedName(value = "how_it_works")
    val howItWorks: HowItWorks
) : Parcelable {
    constructor(parcel: Parcel) : this(
        mutableListOf<GoodieBag>().apply {
            // Reads the bag count, then that many bags in sequence, matching the loop in
            // writeToParcel.
            repeat(parcel.readInt()) { add(GoodieBag.CREATOR.createFromParcel(parcel)) }
        }.toList(),
        HowItWorks.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(goodieBags.size)
        for (bag in goodieBags) {
            bag.writeToParcel(parcel, flags)
        }
        // Written after all bags, so the reader takes it only once every bag has been read.
        howItWorks.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoodieBagResponse> {
        override fun createFromParcel(parcel: Parcel): GoodieBagResponse {
            return GoodieBagResponse(parcel)
        }

        override fun newArray(size: Int): Array<GoodieBagResponse?> {
            return arrayOfNulls(size)
        }
    }

}
