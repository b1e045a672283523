/*
 * Describes goodie bag progress from the bag already reached, the next bag and the cart value, and
 * derives the amount still needed and a progress percentage. Each optional bag is parcelled as a 1
 * or 0 presence flag, followed by GoodieBag's own data when the bag is present. createFromParcel
 * reads achieved, next and cartValue back in that order.
 */
package com.app.dravano.checkout.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.app.dravano.checkout.data.model.GoodieBag

data class GoodieBagViewState(
        val achieved: GoodieBag?,
        val next: GoodieBag?,
        val cartValue: Int,
) : Parcelable {

    val remainingAmount: Int
        get() {
            // With no next bag this is 0. amountRequired is truncated to an Int, and a cart value
            // above it gives a negative result.
            return next?.let { it.amountRequired.toInt() - cartValue } ?: 0
        }

    // Progress between the achieved and the next goodie bag, in percent
    val savingsPercent: Int
        get() {
            val remaining = remainingAmount
            val nextAmount = (next?.amountRequired ?: 0f).toInt()
            val achievedAmount = (achieved?.amountRequired ?: 0f).toInt()

            // Example: achieved 200, next 500 and cart 350 give remaining 150 and a span of 300,
            // so (300 - 150) * 100 / 300 = 50. With no next bag the result is 100.
            val achievedPercentage = nextAmount - achievedAmount
            return next?.let {
                (achievedPercentage-remaining) * 100 / achievedPercentage
            } ?: 100
        }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GoodieBagViewState> {

            override fun createFromParcel(parcel: Parcel): GoodieBagViewState {
                return GoodieBagViewState(
                        achieved = parcel.takeIf { it.readInt() != 0 }
                                ?.let { GoodieBag.CREATOR.createFromParcel(it) },
                        next = parcel.takeIf { it.readInt() != 0 }
                                ?.let { GoodieBag.CREATOR.createFromParcel(it) },
                        cartValue = parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<GoodieBagViewState?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        achieved?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)

        next?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)

        out.writeInt(cartValue)
    }
}
