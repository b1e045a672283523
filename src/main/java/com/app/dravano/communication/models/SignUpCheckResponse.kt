/*
 * Gson response body with the same three JSON keys and fields as the request.
 */
package com.app.dravano.communication.models

import com.google.gson.annotations.SerializedName

data class SignUpCheckResponse(
    @SerializedName("email_or_phone")
    val email: String,
    @SerializedName("password1")
    val password: String,
    @SerializedName("password2")
    val rePassword: String
)
