/*
 * Request body that pairs a phone number with its OTP, sent under the key "code". It also carries
 * a required name and an optional email and referral token.
 */
package com.app.dravano.onboarding.data.model

import com.google.gson.annotations.SerializedName

data class SocialProfileRequest(
    @SerializedName("phone_number")
    private val phoneNumber: String,
    @SerializedName("code")
    private val otp: String,
    @SerializedName("name")
    private val name: String,
    @SerializedName("email")
    private val email: String? = null,
    @SerializedName("referral_token")
    private val referralToken: String? = null
)
