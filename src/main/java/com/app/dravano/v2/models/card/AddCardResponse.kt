/*
 * Gson reads card_id and message into this; absent fields stay null.
 */
package com.app.dravano.v2.models.card

import com.google.gson.annotations.SerializedName

data class AddCardResponse(
    @SerializedName("card_id")
    val cardId: String? = null,
    @SerializedName("message")
    val msg: String? = null
)
