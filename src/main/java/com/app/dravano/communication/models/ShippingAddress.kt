/*
 * Holds a serializable shipping address, mapping fields to snake_case JSON keys.
 */
package com.app.dravano.communication.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * First name, last name, line1 and phone lack defaults, so each must be passed, null allowed.
 */
class ShippingAddress(
    var country: String = "/oscarapi/countries/PK/",
    @SerializedName("first_name")
    var firstName: String?,
    @SerializedName("last_name")
    var lastName: String?,
    @SerializedName("line1")
    var line1: String?,
    @SerializedName("line2")
    var line2: String? = null,
    @SerializedName("line4")
    var line4: String? = null,
    @SerializedName("phone_number")
    var phoneNumber: String?
) : Serializable
