/*
 * Request body that Gson serializes with area_id and city_id keys.
 */
package com.app.dravano.gift.data.model

import com.google.gson.annotations.SerializedName

data class GiftPartnersRequest(
    @SerializedName("area_id")
    val areaId: Int,

    @SerializedName("city_id")
    val cityId: Int
)
