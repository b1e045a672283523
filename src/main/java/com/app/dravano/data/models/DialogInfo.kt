package com.app.dravano.data.models

import com.google.gson.annotations.SerializedName

// This class contains the information for a dialog.
data class DialogInfo(
    // The title of the dialog.
    @SerializedName("title") val title: String,
    // The description of the dialog.
    @SerializedName("description") val description: String,
    // The text on the button of the dialog.
    @SerializedName("button_title") val buttonTitle: String
)
