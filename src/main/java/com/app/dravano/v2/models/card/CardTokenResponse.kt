/*
 * Gson maps the JSON redirect_url field here; absent means null.
 */
package com.app.dravano.v2.models.card

import com.google.gson.annotations.SerializedName

data class CardTokenResponse(
    @SerializedName("redirect_url")
    val redirectUrl: String? = null
)
