/*
 * One priced option within a group; selected is reset by ProductGroup.removeSelection.
 */
package com.app.dravano.v2.models.restaurant

data class ProductGroupOption(
    val id: Int = 0,
    var name: String = "",
    val price: Float = 0F,
    var selected: Boolean = false
)
