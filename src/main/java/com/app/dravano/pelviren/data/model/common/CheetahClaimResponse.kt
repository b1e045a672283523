/*
 * Gson model of a claim reply; the message field is read from the JSON key desc, not message.
 */
package com.app.dravano.pelviren.data.model.common

import com.app.dravano.v2.models.ProductLoyaltyCurrency
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent keys leave fields null.
 */
data class CheetahClaimResponse(
    @SerializedName("desc") val message: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("winnings") val winnings: List<ProductLoyaltyCurrency>? = null
)
