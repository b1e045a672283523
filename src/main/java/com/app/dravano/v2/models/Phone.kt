/*
 * Holds a phone number with its id and primary and verified flags; each field is mutable and has a
 * default.
 */
package com.app.dravano.v2.models

import com.google.gson.annotations.SerializedName

data class Phone(
    @SerializedName("id")
    var id: Long = 0,

    @SerializedName("phone_number")
    var phoneNumber: String = "",

    @SerializedName("is_primary")
    var isPrimary: Boolean = false,

    @SerializedName("is_verified")
    var isVerified: Boolean = false,
)
