/*
 * Gson maps the ref_success, title and message JSON keys; missing keys keep the defaults false and
 * null.
 */
package com.app.dravano.v2.models.refer

import com.google.gson.annotations.SerializedName

data class InvitedByResult(
    @SerializedName("ref_success")
    val isGotReferred: Boolean = false,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("message")
    val msg: String? = null
)
