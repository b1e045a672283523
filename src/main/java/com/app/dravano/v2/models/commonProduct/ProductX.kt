/*
 * Holds a product parsed from JSON by Gson, where @SerializedName maps keys such as stockrecord_id
 * and x_deal onto the Kotlin property names.
 */
package com.app.dravano.v2.models.commonProduct

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists; stockRecordId and isNotified
 * are var and may change after parsing.
 */
data class ProductX(
    val id: Long? = 0,
    @SerializedName("stockrecord_id") var stockRecordId: Long = 0,
    val title: String? = "",
    val description: String? = "",
    val images: List<String>? = listOf(),
    val price: Price? = Price(),
    val attributes: HashMap<String, String> = hashMapOf(),
    val class_based_attributes: List<AttributeX>? = listOf(),
    @SerializedName("x_deal")
    val xoomDeal: Boolean? = false,
    @SerializedName("is_notified")
    var isNotified: Boolean = false,
    @SerializedName("find_a_cheetah_promotion")
    val cheetahInfo: CheetahInfo? = null,
    @SerializedName("stamp_tiles")
    val stampTiles: ArrayList<StampTiles>? = null,
)
