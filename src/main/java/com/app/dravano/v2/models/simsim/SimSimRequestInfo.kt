package com.app.dravano.v2.models.simsim

import com.google.gson.annotations.SerializedName

/**
 * The SimSim wallet payment sent with the order as "sim_sim": the wallet holder, the OTP the user
 * entered and the token the server issued for it.
 */
data class SimSimRequestInfo(
    @SerializedName("phone_number")
    val phoneNumber: String?,
    @SerializedName("one_time_password")
    val oneTimePassword: String?,
    @SerializedName("customer_id")
    val customerId: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("authentication_token")
    val authenticationToken: String?
)
