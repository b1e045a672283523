/*
 * Holds one product's next delivery, parsed from JSON by the Gson field names, and carries it
 * between Android components as a Parcel. writeToParcel and the Parcel constructor must keep the
 * same order: id, name, image list, then a presence flag followed by the delivery info.
 * copyOriginalValue returns a snapshot whose delivery info is a separate object.
 */
package com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NextDeliveryModel(
    @SerializedName("product_id")
    var productId: Int,
    @SerializedName("product_name")
    var productName: String? = null,
    @SerializedName("product_images")
    var productUrl: ArrayList<String>? = null,
    @SerializedName("info")
    var deliveryInfo: DailyDeliveryModel?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.createStringArrayList(),
        // A 0 flag marks a missing delivery info
        if (parcel.readInt() == 0) null else DailyDeliveryModel.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * Builds a new DailyDeliveryModel from its six fields, so later edits to this object's info
     * leave the copy alone. The image list is passed by reference, so both objects share it.
     */
    fun copyOriginalValue(): NextDeliveryModel {
        val deliveryInfoCopy = deliveryInfo?.let {
            DailyDeliveryModel(
                orderId = it.orderId,
                date = it.date,
                timeSlot = it.timeSlot,
                deliveryStatus = it.deliveryStatus,
                quantity = it.quantity,
                modified = it.modified
            )
        }
        return NextDeliveryModel(
            productId = productId,
            productName = productName,
            productUrl = productUrl,
            deliveryInfo = deliveryInfoCopy
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productId)
        parcel.writeString(productName)
        parcel.writeStringList(productUrl)
        val info = deliveryInfo
        // Writes 1 before the info, or only 0 for null, matching the flag the Parcel constructor
        // checks.
        if (info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            info.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NextDeliveryModel> {
        override fun createFromParcel(parcel: Parcel): NextDeliveryModel {
            return NextDeliveryModel(parcel)
        }

        override fun newArray(size: Int): Array<NextDeliveryModel?> {
            return arrayOfNulls(size)
        }
    }
}
