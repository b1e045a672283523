/*
 * Holds one referred-list entry; the JSON keys value and message map to values and msg.
 */
package com.app.dravano.loyalty.model

import com.google.gson.annotations.SerializedName

data class ReferralDetailItem(
    @SerializedName("title") val title: String? = null,
    @SerializedName("value") val values: Int = 0,
    @SerializedName("message") val msg: String? = null,
    @SerializedName("level") val level: Int? = null,
)
