/*
 * Gson-parsed chest entry: name, image, slug, active and play flags, optional colour, and a price
 * given as VipClaimReward items.
 */
package com.app.dravano.pelviren.data.model.response

import com.app.dravano.pelviren.data.model.common.VipClaimReward
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Only isSelected is mutable, and it has no SerializedName, so Gson matches it by its field name.
 */
data class ChestList(
    @SerializedName("description") val description: String,
    @SerializedName("id") val id: Int,
    @SerializedName("image") val image: String,
    @SerializedName("is_active") val isActive: Boolean,
    @SerializedName("name") val name: String,
    @SerializedName("partner") val partner: Int,
    @SerializedName("price") val price: ArrayList<VipClaimReward>,
    @SerializedName("slug") val slug: String,
    @SerializedName("can_play") val canPlayGame: Boolean = false,
    @SerializedName("game_color") val gameColor: String?,
    var isSelected: Boolean = false,
)
