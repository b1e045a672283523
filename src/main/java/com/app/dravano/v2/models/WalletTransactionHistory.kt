/*
 * Describes one wallet transaction parsed by Gson, where isCredit separates credits from debits
 * and transactionTime is read from the date_created key.
 */
package com.app.dravano.v2.models

import com.google.gson.annotations.SerializedName

data class WalletTransactionHistory(

    @SerializedName("title") val title: String = "",

    @SerializedName("amount") val amount: Float = 0f,

    @SerializedName("date_created") val transactionTime: Long = 0L,

    @SerializedName("credit") val isCredit: Boolean = true
)
