/*
 * Holds a game's main-page data as Gson parses it, with a single optional VipClaimReward as its
 * price.
 */
package com.app.dravano.pelviren.data.model.response

import com.app.dravano.pelviren.data.model.common.VipClaimReward
import com.google.gson.annotations.SerializedName

data class GameMainPageResponse(
    @SerializedName("best_score")
    val bestScore:Int?,
    @SerializedName("can_play")
    val isCanPlay: Boolean,
    val description: String,
    val id: Int,
    val meta: Meta?,
    val name: String,
    val price: VipClaimReward?,
    val thumbnail: String,
    val url: String
)
