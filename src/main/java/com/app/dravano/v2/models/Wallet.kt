/*
 * Gson maps each JSON key named in @SerializedName onto a wallet field: partner, balance, paw
 * points, last transaction, redirect URL and order number.
 */
package com.app.dravano.v2.models

import com.google.gson.annotations.SerializedName

/**
 * partnerId defaults to -1 and the balances to zero; orderNumber is the only mutable field.
 */
data class Wallet(
    @SerializedName("partner_id")
    val partnerId: Long = -1L,

    @SerializedName("wallet_balance")
    val balance: Float = 0f,

    @SerializedName("paw_points_balance")
    val pawPoints: Long? = 0L,

    @SerializedName("wallet_last_transaction")
    val lastTransaction: WalletTransactionHistory? = null,

    @SerializedName("redirect_url")
    val redirectUrl: String? = null,

    @SerializedName("number")
    var orderNumber:String? = null
)
