package com.app.dravano.pelviren.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the daily collectable claim: the collectable type's title (CollectableType.title).
 */
data class RequestDailyCollectable(
    @SerializedName("collectable_type")
    val collectableType: String
)
