package com.app.dravano.data.network

import com.google.gson.annotations.SerializedName

/**
 * Body of the calls that return only an outcome: status and the server's message ("message" or
 * "msg"). Also posted to screens as the outcome of an action. Open, because the responses that
 * also carry data extend it.
 */
open class APIResponse(
    val status: Boolean,
    @SerializedName("message", alternate = ["msg"])
    val message: String? = null
) {
    override fun toString(): String = "APIResponse(status=$status, message=$message)"
}
