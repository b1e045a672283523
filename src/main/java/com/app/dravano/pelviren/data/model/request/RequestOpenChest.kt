/*
 * Gson request body that sends a chest slug string as "chest_slug".
 */
package com.app.dravano.pelviren.data.model.request

import com.google.gson.annotations.SerializedName

data class RequestOpenChest(
    @SerializedName("chest_slug")
    val slug: String
)
