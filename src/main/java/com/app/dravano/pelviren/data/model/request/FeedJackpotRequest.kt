/*
 * Gson request body sending a list of Reward as "winnings"; when none is given it defaults to an
 * empty list.
 */
package com.app.dravano.pelviren.data.model.request

import com.app.dravano.pelviren.data.model.response.Reward
import com.google.gson.annotations.SerializedName

data class FeedJackpotRequest(
    @SerializedName("winnings")
    val jackpotWinnings: List<Reward> = mutableListOf()
)
