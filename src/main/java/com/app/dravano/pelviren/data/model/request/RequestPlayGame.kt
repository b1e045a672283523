/*
 * Gson request body that sends an integer game value under "game".
 */
package com.app.dravano.pelviren.data.model.request

import com.google.gson.annotations.SerializedName

data class RequestPlayGame(
    @SerializedName("game")
    val game: Int
)
