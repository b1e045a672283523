/*
 * Carries the invoice screen's payment inputs through an Android Parcel. Each nullable field is
 * written as a presence flag, 0 or 1, followed by its value only when it is present. The secondary
 * constructor reads the fields back in exactly the order writeToParcel writes them, so the two
 * must always change together.
 */
package com.app.dravano.milkVertical.ui.invoice.models

import android.os.Parcel
import android.os.Parcelable

data class InvoiceScreenInputModel(
    var paymentType: Int,
    var paymentStatus: Int?,
    var paymentId: Int?,
    var planKey: String,
    var isPaymentDue: Boolean?
) : Parcelable {
    /**
     * Reads a flag and reads the value only when the flag is nonzero. A null paymentStatus writes
     * a single 0, which reads back as null without consuming another int. planKey is read with !!,
     * so a null string in the parcel throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(paymentType)
        parcel.writeInt(paymentStatus.let { if (it == null) 0 else 1 })
        paymentStatus?.let { parcel.writeInt(it) }
        parcel.writeInt(paymentId.let { if (it == null) 0 else 1 })
        paymentId?.let { parcel.writeInt(it) }
        parcel.writeString(planKey)
        parcel.writeInt(isPaymentDue.let { if (it == null) 0 else 1 })
        // After its presence flag, isPaymentDue is stored as 1 for true and 0 for false, so a
        // present false writes 1 and then 0.
        isPaymentDue?.let { parcel.writeInt(if (it) 1 else 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InvoiceScreenInputModel> {
        override fun createFromParcel(parcel: Parcel): InvoiceScreenInputModel {
            return InvoiceScreenInputModel(parcel)
        }

        override fun newArray(size: Int): Array<InvoiceScreenInputModel?> {
            return arrayOfNulls(size)
        }
    }
}
