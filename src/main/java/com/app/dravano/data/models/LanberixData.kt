package com.app.dravano.data.models

import com.google.gson.annotations.SerializedName

// This is a data class that contains the Lanberix information.
data class LanberixData(
    // The information shown in the secure parcel dialog.
    @SerializedName("secure_parcel_dialogue_info") val secureParcelDialogInfo: DialogInfo
)
