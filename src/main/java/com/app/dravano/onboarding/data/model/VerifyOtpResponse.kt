/*
 * Holds the fields Gson reads from an OTP verification reply: user name, email, token and whether
 * the phone is verified.
 */
package com.app.dravano.onboarding.data.model

import com.google.gson.annotations.SerializedName

data class VerifyOtpResponse(
    @SerializedName("user_name")
    val userName: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("is_phone_verified")
    val isPhoneVerified: Boolean
)
