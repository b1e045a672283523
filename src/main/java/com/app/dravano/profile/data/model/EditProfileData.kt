/*
 * Holds the profile fields exchanged as JSON through Gson, with each snake_case key bound to a
 * property by @SerializedName.
 */
package com.app.dravano.profile.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EditProfileData(

    @SerializedName("cnic")
    val cnic: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("first_name")
    val firstName: String,

    @SerializedName("is_complete")
    val isComplete: Boolean? = null,

    @SerializedName("gender")
    val gender: String? = null,

    @SerializedName("last_name")
    val lastName: String? =null,

    @SerializedName("percentage")
    val percentage: Int,

    @SerializedName("updated_name")
    val updatedName: String,

    @SerializedName("username")
    val username: String? = null,

    @SerializedName("image")
    var avatarImg: String? = null,

    @SerializedName("dob")
    val dob: String? = null,

    @SerializedName("email_dialog")
    val emailDialog: VerificationEmailDialog? = null
)
