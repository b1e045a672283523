/*
 * Carries the profile fields sent as a JSON request through Gson; first and last name are
 * required, while every other field defaults to null.
 */
package com.app.dravano.profile.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProfileRequestData(

    @SerializedName("first_name")
    val firstName: String,

    @SerializedName("last_name")
    val lastName: String,

    @SerializedName("cnic")
    val cnic: String? = null,

    @SerializedName("username")
    val username: String? = null,

    @SerializedName("gender")
    val gender: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("dob")
    val dob: String? = null
)
