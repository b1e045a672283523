/*
 * Carries the delivery instruction dialog's list, chosen instruction and save flag through a
 * Parcel so they can travel in a Bundle. writeToParcel writes the list, the selected text and the
 * flag in that order, and createFromParcel must read them back in that same order.
 */
package com.app.dravano.checkout.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class DeliveryInstructionsDialogData(
        val instructions: List<String>,
        var selectedInstruction: String?,
        var isSaveForNext: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryInstructionsDialogData> {

            override fun createFromParcel(parcel: Parcel): DeliveryInstructionsDialogData {
                // A null list read from the parcel becomes an empty list, and a null selection
                // stays null.
                return DeliveryInstructionsDialogData(
                        instructions = parcel.createStringArrayList().orEmpty(),
                        selectedInstruction = parcel.readString(),
                        isSaveForNext = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<DeliveryInstructionsDialogData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(instructions)
        out.writeString(selectedInstruction)
        // The flag goes out as 1 or 0, and reading treats any non-zero int as true.
        out.writeInt(if (isSaveForNext) 1 else 0)
    }
}
