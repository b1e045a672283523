/*
 * Holds an order number and a wallet balance read from JSON; either may be null.
 */
package com.app.dravano.v2.models

import com.google.gson.annotations.SerializedName

data class ExpressCheckout(
    @SerializedName("number")
    val orderNumber: String?=null,

    @SerializedName("wallet_balance")
    val walletBalance:Float?=null

)
