package com.app.dravano.v2.models.simsim

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The SimSim wallet token the server sends after an OTP request: the wallet customer and the
 * token that authorises the payment. The OTP the user types is stored into the customer before the
 * token goes back to checkout.
 */
@Parcelize
data class SimSimTokenInfo(
    @SerializedName("customer")
    val customer: SimSimCustomer,
    @SerializedName("authentication_token")
    val authenticationToken: String? = null
) : Parcelable

/**
 * The SimSim wallet holder.
 */
@Parcelize
data class SimSimCustomer(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("phone_number")
    var phoneNumber: String? = null,
    @SerializedName("one_time_password")
    var oneTimePassword: String? = null
) : Parcelable
