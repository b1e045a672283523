/*
 * Models one month's subscription invoice, parsed from JSON by Gson and written into an Android
 * Parcel so it can move between screens. writeToParcel and the parcel constructor must stay in
 * step. The order is three strings, then the nested CodMsg written inline, then payment status,
 * subscription info and partial info, each behind a presence flag, and last the capture date. A
 * field added or moved on one side only makes every later value read from the wrong position.
 */
package com.app.dravano.milkVertical.data.model.remote.invoice.response

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.app.dravano.milkVertical.enums.SubscriptionPaymentStatus
import com.google.gson.annotations.SerializedName

/**
 * paymentStatus is the only mutable field. It defaults to the PENDING value of
 * SubscriptionPaymentStatus when the Kotlin constructor is called without it.
 */
data class DairyInvoice(

    @SerializedName("month")
    val month: String,
    @SerializedName("subscription_qty")
    val subscriptionQty: String,
    @SerializedName("delivery_days")
    val deliveryDays: String,
    @SerializedName("COD_message")
    val codMsg: CodMsg,
    @SerializedName("payment_status")
    var paymentStatus: Int? = SubscriptionPaymentStatus.PENDING.value,
    @SerializedName("subscription_info")
    val invoiceInfo: InvoiceInfo?,
    @SerializedName("partial_info")
    val partialWallet: PartialWallet?,
    @SerializedName("date_to_capture")
    val dateToCapture: String?,
) : Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        CodMsg.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0)
            null
        else
            parcel.readInt(),
        if (parcel.readInt() == 0)
            null
        else
            parcelableCreator<InvoiceInfo>().createFromParcel(parcel),
        if (parcel.readInt() == 0)
            null
        else
            parcelableCreator<PartialWallet>().createFromParcel(parcel),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(month)
        parcel.writeString(subscriptionQty)
        parcel.writeString(deliveryDays)
        // CodMsg is written without a presence flag, so the constructor reads it straight through
        // CodMsg.CREATOR.
        codMsg.writeToParcel(parcel, flags)
        // Copied to a local val because paymentStatus is a var, and Kotlin will not smart-cast a
        // var property to Int after a null check.
        val paymentStatus = paymentStatus
        if (paymentStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paymentStatus)
        }
        if (invoiceInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            invoiceInfo.writeToParcel(parcel, flags)
        }
        if (partialWallet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            partialWallet.writeToParcel(parcel, flags)
        }
        // Written as a plain nullable string and read back without a null check, so a null capture
        // date comes back as null.
        parcel.writeString(dateToCapture)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DairyInvoice> {
            override fun createFromParcel(parcel: Parcel): DairyInvoice {
                return DairyInvoice(parcel)
            }

            override fun newArray(size: Int): Array<DairyInvoice?> {
                return arrayOfNulls(size)
            }
        }
    }
}
