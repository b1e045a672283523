/*
 * Holds the reply to a winnings claim as Gson parses it.
 */
package com.app.dravano.pelviren.data.model.response

import com.app.dravano.v2.models.ProductLoyaltyCurrency
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so keys missing from the JSON stay null; "winnings" fills
 * claimedWinnings.
 */
data class GameClaimWinningResponse(
    val id: Int?,
    val title: String?,
    val description: String?,
    @SerializedName("winnings")
    val claimedWinnings: ProductLoyaltyCurrency?
)
