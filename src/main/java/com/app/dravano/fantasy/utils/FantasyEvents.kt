/*
 * Fantasy screen events that are written to a Parcel as their constant name and read back by name
 * through CREATOR.
 */
package com.app.dravano.fantasy.utils

import android.os.Parcel
import android.os.Parcelable

enum class FantasyEvents: Parcelable {
    SHOW_PREDICTION_SUCCESS_POP_UP,
    SHOW_NO_CHANGES_IN_PREDICTION_POP_UP,
    SHOW_PREDICTION_CHANGED_TOAST,
    SHOW_DO_NOT_HAVE_ENOUGH_FIREBALLS;

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
    }

    class FantasyEventsCreator : Parcelable.Creator<FantasyEvents> {
        override fun createFromParcel(parcel: Parcel): FantasyEvents {
            // This throws if the Parcel holds null or a name that is not one of the four
            // constants.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<out FantasyEvents?> {
            return arrayOfNulls(size)
        }
    }

    @Suppress("UNUSED")
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FantasyEvents> = FantasyEventsCreator()
    }
}
