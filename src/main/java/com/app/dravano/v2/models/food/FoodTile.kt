/*
 * Holds one food tile: id, name, sort order, type and its partners.
 */
package com.app.dravano.v2.models.food

import com.app.dravano.v2.models.restaurant.Partner

data class FoodTile(
    val id: Double,
    val name: String,
    val partners: List<Partner>,
    val sort_order: Double,
    val tile_type: String
)
