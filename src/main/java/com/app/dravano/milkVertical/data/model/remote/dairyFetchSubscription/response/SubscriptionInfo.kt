/*
 * Carries a subscription record that Gson parses from JSON using the serialized names, and passes
 * it between Android components as a Parcelable. writeToParcel writes every field in a fixed
 * sequence, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * sequence, so the two must always change together. The frequency id is stored as given and is
 * turned into a cycle type only when read.
 */
package com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.app.dravano.communication.models.Address
import com.app.dravano.milkVertical.data.model.remote.common.TimeSlot
import com.google.gson.annotations.SerializedName
import yb.CycleType

data class SubscriptionInfo(
    @SerializedName("status") var status: Int = 0,
    @SerializedName("quantity") var quantity: Int = 0,
    @SerializedName("shipping_address") var address: Address,
    @SerializedName("payment_info") var paymentMode: SubPaymentModel,
    @SerializedName("time_slot") var timeSlot: TimeSlot,
    @SerializedName("uom")var uom: String = "litter",
    @SerializedName("frequency") val frequencyId: Int,
    @SerializedName("days") val days: String = "",
    @SerializedName("auto_renew") var autoRenew: Boolean = false,
    @SerializedName("auto_renew_date") val autoRenewDate: Long? = 0,
    @SerializedName("cancellation_message") val cancellationsMessage: String = "",
    @SerializedName("max_qty") val maxQuantity: Int = 10,
    @SerializedName("plan_key") val subscriptionKey: String = "",
) : Parcelable {

    /**
     * Recomputed on every access from frequencyId, so it holds nothing beyond that stored id.
     */
    val frequency: CycleType
        get() = CycleType.fromId(frequencyId)

    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding, removing or moving a
     * field on only one side shifts every later read. The string casts throw if a null string was
     * written.
     */
    constructor(p: Parcel) : this(
        p.readInt(),
        p.readInt(),
        p.readSerializable() as Address,
        SubPaymentModel.CREATOR.createFromParcel(p),
        parcelableCreator<TimeSlot>().createFromParcel(p),
        p.readString() as String,
        p.readInt(),
        p.readString() as String,
        p.readInt() != 0,
        if (p.readInt() == 0) null else p.readLong(),
        p.readString() as String,
        p.readInt(),
        p.readString() as String
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(status)
        writeInt(quantity)
        writeSerializable(address)
        paymentMode.writeToParcel(dest, flags)
        timeSlot.writeToParcel(dest, flags)
        writeString(uom)
        writeInt(frequencyId)
        writeString(days)
        writeInt(if (autoRenew) 1 else 0)
        // A leading flag marks whether the optional renewal date follows
        if (autoRenewDate == null) writeInt(0)
        else {
            // For example, a date of 1000 writes 1 and then 1000, while a null date writes only 0
            // and the reader then skips readLong.
            writeInt(1)
            writeLong(autoRenewDate)
        }
        writeString(cancellationsMessage)
        writeInt(maxQuantity)
        writeString(subscriptionKey)

        // Makes the expression body yield Unit, matching the interface's void return.
        Unit
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionInfo> = object : Parcelable.Creator<SubscriptionInfo> {
            override fun newArray(size: Int) = arrayOfNulls<SubscriptionInfo>(size)

            override fun createFromParcel(source: Parcel) = SubscriptionInfo(source)
        }
    }
}
