/*
 * Holds whether an invoice is paid partly from the wallet, the message to show, and the wallet
 * amount applied.
 */
package com.app.dravano.milkVertical.data.model.remote.invoice.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * walletAdjustmentAmount is a var, so it can change after parsing. partialMsg has no default.
 */
@Parcelize
data class PartialWallet(
    @SerializedName("is_partial_payment")
    val isPartialPayment: Boolean = false,
    @SerializedName("partial_message")
    val partialMsg: PartialMsg,
    @SerializedName("wallet_adjusted_amount")
    var walletAdjustmentAmount: Float = 0f
) : Parcelable
