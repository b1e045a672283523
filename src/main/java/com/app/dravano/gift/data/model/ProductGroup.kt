/*
 * Describes an option group with min and max bounds, plus a mutable isRequirementsMet flag.
 */
package com.app.dravano.gift.data.model

import com.google.gson.annotations.SerializedName

data class ProductGroup(
    val max: Int,
    val min: Int,
    val options: List<Option>,
    @SerializedName("placement_order")
    val placementOrder: Any,
    val title: String,
    var isRequirementsMet: Boolean = false
) {
    /**
     * Returns a new list without null entries, which Gson can leave in options despite the
     * non-null element type.
     */
    fun getProductOptions(): List<Option> {
        return options.filterNotNull()
    }
}
