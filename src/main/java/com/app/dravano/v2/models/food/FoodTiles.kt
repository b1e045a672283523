/*
 * Wraps a list of food tiles in one container object.
 */
package com.app.dravano.v2.models.food

data class FoodTiles(
    val food_tiles: List<FoodTile>
)
