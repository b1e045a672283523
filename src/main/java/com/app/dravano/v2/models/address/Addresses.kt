/*
 * Wraps the user addresses read from the user_addresses JSON key, with an empty list by default.
 */
package com.app.dravano.v2.models.address

import com.app.dravano.communication.models.Address
import com.google.gson.annotations.SerializedName

data class Addresses(

    @SerializedName("user_addresses") val userAddresses: List<Address> = mutableListOf(),
)
