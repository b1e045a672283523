/*
 * Gson model of a referral entry, with a name and a message.
 */
package com.app.dravano.loyalty.model

import com.google.gson.annotations.SerializedName

data class MyReferral(
    @SerializedName("name")
    val name: String,
    @SerializedName("message")
    val message: String
)
