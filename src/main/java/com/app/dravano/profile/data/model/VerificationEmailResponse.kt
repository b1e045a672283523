/*
 * Reports whether the verification email was sent, plus the dialog text; both fields are declared
 * non-nullable.
 */
package com.app.dravano.profile.data.model

import com.google.gson.annotations.SerializedName

data class VerificationEmailResponse(
    @SerializedName("email_sent")
    val emailSent: Boolean,
    @SerializedName("email_dialog")
    val emailDialog: VerificationEmailDialog
)
