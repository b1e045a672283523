/*
 * Holds a referral code, its optional message and an amount.
 */
package com.app.dravano.v2.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable, so any added property type must also be serializable.
 */
data class ReferFriend(

    @SerializedName("code")
    val code: String,

    @SerializedName("referral_msg")
    val referralMessage: String? = "",

    @SerializedName("referrer_amount")
    val referAmount: Int = 0
): Serializable
