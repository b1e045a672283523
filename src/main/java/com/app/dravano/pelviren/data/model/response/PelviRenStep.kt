package com.app.dravano.pelviren.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PelviRenStep(
    @SerializedName("step_type")
    val stepType: PelviRenTourStepType? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val textInfo: List<PelviRenStepInfo>? = null
) : Parcelable {
    
    /**
     * Reads must follow writeToParcel's order exactly: stepType flag then name, title, then
     * textInfo flag, size and items.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else PelviRenTourStepType.valueOf(parcel.readString()!!),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // Size followed by each item written without a null marker
            val size = parcel.readInt()
            val list = ArrayList<PelviRenStepInfo>(size)
            // Each item is read with PelviRenStepInfo's own creator because writeToParcel writes each
            // one inline with its own writeToParcel.
            repeat(size) { list.add(PelviRenStepInfo.CREATOR.createFromParcel(parcel)) }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (stepType == null) writeInt(0) else {
                writeInt(1)
                // The enum is stored by name, so renaming a PelviRenTourStepType constant makes
                // valueOf throw when an older parcel is read.
                writeString(stepType.name)
            }
            writeString(title)
            if (textInfo == null) writeInt(0) else {
                writeInt(1)
                writeInt(textInfo.size)
                for (info in textInfo) {
                    info.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PelviRenStep> {
        override fun createFromParcel(parcel: Parcel): PelviRenStep = PelviRenStep(parcel)
        override fun newArray(size: Int): Array<PelviRenStep?> = arrayOfNulls(size)
    }
}
