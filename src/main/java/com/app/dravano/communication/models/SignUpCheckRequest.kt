/*
 * Gson request body for the sign-up check; its JSON keys differ from the property names.
 */
package com.app.dravano.communication.models

import com.google.gson.annotations.SerializedName

data class SignUpCheckRequest(
    @SerializedName("email_or_phone")
    val email: String,
    @SerializedName("password1")
    val password: String,
    @SerializedName("password2")
    val rePassword: String
)
