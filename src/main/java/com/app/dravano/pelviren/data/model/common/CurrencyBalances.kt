package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Java serialization fails unless every PelviRenCurrency in balance is Serializable.
 */
data class CurrencyBalances(
    @SerializedName("balance")
    val balance: ArrayList<PelviRenCurrency>,
    @SerializedName("claimable_order_referrals")
    val claimableOrderReferrals: Int = 0
) : Serializable
