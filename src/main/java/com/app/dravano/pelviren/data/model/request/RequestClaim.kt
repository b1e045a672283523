/*
 * Gson request body that wraps a single integer under the JSON key "id".
 */
package com.app.dravano.pelviren.data.model.request

import com.google.gson.annotations.SerializedName

data class RequestClaim(
    @SerializedName("id")
    val id: Int
)
