/*
 * Describes one tutorial tour from JSON, with its type, order, completion flag, steps and reward,
 * and copies it through a Parcel by hand. writeToParcel emits the fields in a fixed order and puts
 * an int flag of 0 or 1 before each nullable one, and the private constructor reads them back in
 * exactly that sequence. Steps and reward use their own parcel code, so their layouts are nested
 * inside this stream.
 */
package com.app.dravano.pelviren.data.model.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PelviRenTour(
    @SerializedName("tutorial_type")
    val tourType: PelviRenTourType? = null,
    @SerializedName("order")
    val priority: Int = 0,
    @SerializedName("is_completed")
    val isComplete: Boolean = false,
    @SerializedName("steps")
    val steps: List<PelviRenStep>? = null,
    @SerializedName("tutorial_reward")
    val reward: TutorialReward? = null,
) : Parcelable {

    /**
     * Arguments are evaluated in parameter order, so each read matches the next write; for
     * example, a tour with a null type, priority 2, marked complete and with no steps or reward
     * reads 0, 2, 1, 0, 0.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else PelviRenTourType.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else {
            // Size followed by each item written without a null marker
            val size = parcel.readInt()
            val list = ArrayList<PelviRenStep>(size)
            repeat(size) { list.add(PelviRenStep.CREATOR.createFromParcel(parcel)) }
            list
        },
        if(parcel.readInt()==0) null else  parcelableCreator<TutorialReward>().createFromParcel(parcel),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (tourType == null) writeInt(0) else {
                writeInt(1)
                writeString(tourType.name)
            }
            writeInt(priority)
            // The completion flag is stored as 1 or 0, and the reader treats any nonzero value as
            // true.
            writeInt(if (isComplete) 1 else 0)
            if (steps == null) writeInt(0) else {
                writeInt(1)
                writeInt(steps.size)
                for (step in steps) {
                    // Each step writes its fields inline, so changing PelviRenStep's parcel layout
                    // also changes this stream.
                    step.writeToParcel(parcel, flags)
                }
            }
            // The reward is read back through the parcelize creator for TutorialReward, which must
            // match what its writeToParcel emits here.
            if(reward==null) writeInt(0) else {
                writeInt(1)
                reward.writeToParcel(parcel,flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PelviRenTour> {
        override fun createFromParcel(parcel: Parcel): PelviRenTour {
            return PelviRenTour(parcel)
        }

        override fun newArray(size: Int): Array<PelviRenTour?> {
            return arrayOfNulls(size)
        }
    }
}
