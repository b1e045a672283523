/*
 * Error body; Gson fills message from either "message" or "msg", while type defaults to null.
 */
package com.app.dravano.data.network

import com.google.gson.annotations.SerializedName

data class NetworkErrorResponse(
    @SerializedName("message", alternate = ["msg"])
    val message: String?,
    val type: String? = null
)
