package com.app.dravano.data.models

import com.google.gson.annotations.SerializedName

// This is a data class that contains the PayFast information.
data class PayFast(
    @SerializedName("info")
    val info: String
)
