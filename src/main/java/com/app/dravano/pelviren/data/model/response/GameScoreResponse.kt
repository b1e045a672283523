/*
 * Carries a game score result that Gson reads from JSON and that Android passes between components
 * as a Parcelable. writeToParcel writes the fields in a fixed order, and Creator reads them back
 * in that same order, so the two must change together.
 */
package com.app.dravano.pelviren.data.model.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.app.dravano.pelviren.data.model.common.VipClaimReward
import com.google.gson.annotations.SerializedName

data class GameScoreResponse(
    val id: Int,
    @SerializedName("awarded_points")    val awardedPoints: Int,
    val title: String,
    val description: String,
    val winnings: VipClaimReward?,
    @SerializedName("can_play")          val isCanPlay: Boolean
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(awardedPoints)
        parcel.writeString(title)
        parcel.writeString(description)
        // A 0 or 1 marker comes before winnings, so the reader knows whether a nested
        // VipClaimReward follows.
        if (winnings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            winnings?.writeToParcel(parcel, flags)
        }
        // Stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isCanPlay) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GameScoreResponse> {
        override fun createFromParcel(parcel: Parcel): GameScoreResponse {
            // Reads happen in write order, and a null title or description in the parcel throws
            // here because of the non-null assertions.
            return GameScoreResponse(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcelableCreator<VipClaimReward>().createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GameScoreResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameScoreResponse> = Creator()
    }

}
