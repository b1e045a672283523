/*
 * Describes a daily claimable entry read by Gson from JSON, with defaults that give false, zero,
 * empty text or null for every field the JSON leaves out.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

data class DailyCollectable(
    @SerializedName("can_claim")
    val canClaim: Boolean = false,
    @SerializedName("claim_count")
    val claimCount: Int = 0,
    @SerializedName("description")
    val description: String = "",
    @SerializedName("next_claim")
    val nextClaim: Long? = null,
    @SerializedName("priority")
    val priority: Int = 0,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("type")
    val type: CollectableType? = null,
    @SerializedName("url")
    val url: String? = null
)
