package com.app.dravano.profile.data.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the request that sends a verification link to the given address.
 */
data class VerificationEmailData(
    @SerializedName("email")
    val email: String
)
