/*
 * Holds one plan's display and selection state; its id forms the product URL, and a zero price
 * marks a free trial.
 */
package com.app.dravano.v2.models.xoom

data class XoomPlan(
    val id: Int? = null,
    val name: String? = null,
    val price: Float? = null,
    val color: String? = null,

    var isBestValue: Boolean = false,

    var benefit1: String? = null,
    var benefit2: String? = null,

    var selected: Boolean = false
) {
    fun getPlanUrl() = "/oscarapi/products/$id/"

    /**
     * Only an exact 0.0 price counts, and a null price is never a free trial.
     */
    val isFreeTrial get() = price == 0.0f
}
