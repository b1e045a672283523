/*
 * Nullable share link, code and text read from JSON; the "message" key fills msg, and absent keys
 * stay null.
 */
package com.app.dravano.loyalty.model

import com.google.gson.annotations.SerializedName

data class ReferralShareDetails(
    @SerializedName(value = "link")
    val link: String? = null,
    @SerializedName(value = "code")
    val code: String? = null,
    @SerializedName(value = "message")
    val msg: String? = null,
)
