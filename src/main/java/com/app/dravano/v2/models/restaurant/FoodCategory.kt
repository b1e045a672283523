/*
 * Pairs an id with a product class; neither has a default.
 */
package com.app.dravano.v2.models.restaurant

data class FoodCategory(
    val id: Int,
    val productClass: String
)
