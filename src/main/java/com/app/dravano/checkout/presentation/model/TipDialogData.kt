/*
 * Carries the tip dialog amounts through a Parcel as four ints, written and read in the same
 * order: tip, cart total, minimum, maximum. Each one defaults to 0 when it is not given.
 */
package com.app.dravano.checkout.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class TipDialogData(
    val tipAmount: Int = 0,
    val totalCartAmount: Int = 0,
    val minTip: Int = 0,
    val maxTip: Int = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TipDialogData> {

            override fun createFromParcel(parcel: Parcel): TipDialogData {
                return TipDialogData(
                    tipAmount = parcel.readInt(),
                    totalCartAmount = parcel.readInt(),
                    minTip = parcel.readInt(),
                    maxTip = parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<TipDialogData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel holds no field names, so changing this order without changing createFromParcel
     * would swap values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(tipAmount)
        out.writeInt(totalCartAmount)
        out.writeInt(minTip)
        out.writeInt(maxTip)
    }
}
