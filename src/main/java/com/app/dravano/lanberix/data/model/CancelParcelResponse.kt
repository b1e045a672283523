/*
 * Holds the title and message text that Gson reads from a cancellation response.
 */
package com.app.dravano.lanberix.data.model

import com.google.gson.annotations.SerializedName

data class CancelParcelResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("message")
    val message: String
)
