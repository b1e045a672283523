/*
 * Holds a subscription's payment details from JSON and carries them through a Parcel in the order
 * method, card flag with an optional card, then payment type. It is a plain class, so Kotlin
 * generates no equals or copy for it.
 */
package com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response

import android.os.Parcel
import android.os.Parcelable
import com.app.dravano.communication.models.CardDetail
import com.google.gson.annotations.SerializedName

class SubPaymentModel(
    @SerializedName("payment_method")
    val paymentMethod: String? = null,
    @SerializedName("card_details")
    val cardDetail: CardDetail? = null,
    @SerializedName("payment_type")
    val paymentType: Int = 1
) : Parcelable {
    /**
     * paymentType is read from the Parcel, so its default of 1 applies only to callers who omit
     * it, not to restored objects.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // A 0 flag marks a missing card
        if (parcel.readInt() == 0) null else CardDetail.CREATOR.createFromParcel(parcel),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentMethod)
        val card = cardDetail
        // The flag written here must come before the card, because the Parcel constructor reads
        // the flag before deciding whether to read a card.
        if (card == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            card.writeToParcel(parcel, flags)
        }
        parcel.writeInt(paymentType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubPaymentModel> {
        override fun createFromParcel(parcel: Parcel): SubPaymentModel {
            return SubPaymentModel(parcel)
        }

        override fun newArray(size: Int): Array<SubPaymentModel?> {
            return arrayOfNulls(size)
        }
    }
}
