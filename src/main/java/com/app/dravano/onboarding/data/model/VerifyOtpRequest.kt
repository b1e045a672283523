/*
 * Request body for checking an OTP. The phone number, the code and a PushInfo device block are
 * required, while name, email and referral token are optional and null by default. All fields are
 * private, so outside code can only build and serialize it.
 */
package com.app.dravano.onboarding.data.model

import com.app.dravano.communication.models.PushInfo
import com.google.gson.annotations.SerializedName

data class VerifyOtpRequest(
    @SerializedName("phone_number")
    private val phoneNumber: String,
    @SerializedName("code")
    private val code: String,
    @SerializedName("device_info")
    private val deviceInfo: PushInfo,
    @SerializedName("name")
    private val name: String? = null,
    @SerializedName("email")
    private val email: String? = null,
    @SerializedName("referral_token")
    private val referralToken: String? = null
)
