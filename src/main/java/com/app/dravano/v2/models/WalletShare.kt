/*
 * Carries a share amount and recipient details under the JSON keys that Gson reads from
 * @SerializedName.
 */
package com.app.dravano.v2.models

import com.google.gson.annotations.SerializedName

/**
 * amount is a whole Int, unlike Wallet's Float balance; phone and email default to null, while the
 * other strings default to empty.
 */
data class WalletShare(
    @SerializedName("amount")
    val amount: Int = 0,

    @SerializedName("email_or_phone")
    var emailOrPhone: String = "",

    @SerializedName("full_name")
    val fullName: String = "",

    @SerializedName("phone")
    val phone: String?=null,

    @SerializedName("email")
    val email: String?=null

)
