/*
 * Carries the vendor name, order details and optional rating suggestions from a Gson response, and
 * moves them between Android components as a Parcelable. writeToParcel and createFromParcel must
 * keep the same order: the vendor string, the order's own parcel data, then a null flag, a count
 * and each suggestion.
 */
package com.app.dravano.v2.models.reviews

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LastOrderRatingResponse(

    @SerializedName("vendor")
    val vendorName: String,

    @SerializedName("order")
    val order: OrderReviewDetails,

    @SerializedName("available_suggestions")
    val ratingSuggestions: List<RatingSuggestion>? = emptyList(),
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vendorName)
        // The order writes its fields inline with no length prefix, so reading must pick them up
        // straight after the vendor string.
        order.writeToParcel(parcel,flags)
        val suggestions = ratingSuggestions
        // 0 marks a null list, 1 a list followed by its size and items
        if (suggestions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(suggestions.size)
            suggestions.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<LastOrderRatingResponse> {
        override fun createFromParcel(parcel: Parcel): LastOrderRatingResponse {
            // A null vendor string in the parcel makes the !! throw.
            return LastOrderRatingResponse(
                vendorName = parcel.readString()!!,
                order = OrderReviewDetails.CREATOR.createFromParcel(parcel),
                ratingSuggestions = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Example: a flag of 1 followed by a size of 2 gives a list presized to 2,
                    // filled by two suggestion reads.
                    val size = parcel.readInt()
                    ArrayList<RatingSuggestion>(size).apply {
                        repeat(size) {
                            add(RatingSuggestion.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<LastOrderRatingResponse?> {
            return arrayOfNulls(size)
        }
    }
}
