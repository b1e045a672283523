/*
 * Gson request body that sends a game slug string as "game_slug".
 */
package com.app.dravano.pelviren.data.model.request

import com.google.gson.annotations.SerializedName

data class RequestPlayGameNow(
    @SerializedName("game_slug")
    val slug: String
)
