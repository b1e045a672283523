/*
 * Holds the title and message text for the verification email dialog.
 */
package com.app.dravano.profile.data.model

import com.google.gson.annotations.SerializedName

data class VerificationEmailDialog(
    @SerializedName("title")
    val title: String,
    @SerializedName("message")
    val message: String
)
