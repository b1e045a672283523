/*
 * Parcelable pair of nullable strings that Gson fills from multi_currency_message and name; both
 * stay null when absent.
 */
package com.app.dravano.v2.models.refer

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderReferralData(
    @SerializedName("multi_currency_message")
    val msg: String? = null,

    @SerializedName("name")
    val name: String? = null
):Parcelable
