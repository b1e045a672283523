/*
 * Maps the response key "existing" to existAlready, which stays false if the key is absent.
 */
package com.app.dravano.onboarding.data.model

import com.google.gson.annotations.SerializedName

data class SendOtpResponse(
    @SerializedName("existing")
    val existAlready: Boolean = false
)
