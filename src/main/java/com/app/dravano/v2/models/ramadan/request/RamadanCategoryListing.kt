package com.app.dravano.v2.models.ramadan.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the Ramadan home request: the delivery area and the selected city.
 */
data class RamadanCategoryListing(
    @SerializedName("area_id")
    val areaId: Int,
    @SerializedName("city_id")
    val cityId: Int
)
