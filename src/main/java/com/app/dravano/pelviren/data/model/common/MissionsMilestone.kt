/*
 * Describes one mission milestone that Gson maps from JSON and that is passed between Android
 * components as a Parcelable. The parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, so the two must change together. CREATOR builds instances through
 * that constructor.
 */
package com.app.dravano.pelviren.data.model.common

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MissionsMilestone(
    @SerializedName("id")
    val id: Int,
    @SerializedName("description")
    val description: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("lock_icon")
    val lockIcon: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("unlock_icon")
    val unlockIcon: String,
    @SerializedName("score")
    val score: Int,
    @SerializedName("winnings")
    val winnings: List<VipClaimReward>?,
    @SerializedName("is_claimed")
    val isClaimed: Boolean,
    @SerializedName("is_achieved")
    val isAchieved: Boolean
) : Parcelable {
    /**
     * Each field must be read with the same type and in the same position as writeToParcel writes
     * it, or every later value shifts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        winnings = if (parcel.readInt() != 0) {
            // Size-prefixed list of rewards, each read with its own creator
            val size = parcel.readInt()
            // Reached only when the presence flag is non-zero; the next int is the count, e.g. 2
            // means two reward records follow.
            val array = ArrayList<VipClaimReward>(size)
            repeat(size) {
                array.add(parcelableCreator<VipClaimReward>().createFromParcel(parcel))
            }
            array
        } else {
            null
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(description)
        parcel.writeString(icon)
        parcel.writeString(lockIcon)
        parcel.writeString(title)
        parcel.writeString(unlockIcon)
        parcel.writeInt(score)
        // A presence flag keeps null and empty lists distinct: null writes 0, while an empty list
        // writes 1 and then size 0.
        if (winnings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(winnings.size)
            for (reward in winnings) {
                reward.writeToParcel(parcel, flags)
            }
        }
        // Booleans are stored as ints, 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        parcel.writeInt(if (isClaimed) 1 else 0)
        parcel.writeInt(if (isAchieved) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MissionsMilestone> {
        override fun createFromParcel(parcel: Parcel): MissionsMilestone {
            return MissionsMilestone(parcel)
        }

        override fun newArray(size: Int): Array<MissionsMilestone?> {
            return arrayOfNulls(size)
        }
    }
}
