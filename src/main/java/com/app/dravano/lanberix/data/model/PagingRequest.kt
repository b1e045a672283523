/*
 * Wraps one status string that Gson writes under the JSON key "status".
 */
package com.app.dravano.lanberix.data.model

import com.google.gson.annotations.SerializedName

data class PagingRequest(
    @SerializedName("status")
    val status: String
)
