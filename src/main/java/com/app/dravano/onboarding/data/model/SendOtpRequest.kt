/*
 * Body for an OTP send call, where phoneNumber may be null and both flags default to false.
 */
package com.app.dravano.onboarding.data.model

import com.google.gson.annotations.SerializedName

data class SendOtpRequest(
    @SerializedName("phone_number")
    val phoneNumber: String? = null,
    @SerializedName("resend")
    val resend: Boolean = false,
    @SerializedName("is_social")
    val isSocial: Boolean =
        false

)
