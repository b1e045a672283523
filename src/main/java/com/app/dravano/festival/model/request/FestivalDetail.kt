/*
 * Request body naming an area for Gson to send, with partner_category defaulting to the festival
 * category.
 */
package com.app.dravano.festival.model.request

import com.app.dravano.data.enums.PartnerCategory
import com.google.gson.annotations.SerializedName

data class FestivalDetail(
    @SerializedName("area_id")
    val areaId: Int,
    @SerializedName("partner_category")
    val partnerCategory: String = PartnerCategory.FESTIVAL.category,
)
