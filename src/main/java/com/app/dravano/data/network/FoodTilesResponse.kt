/*
 * Response type that pairs success and message with a FoodTiles payload.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.food.FoodTiles

class FoodTilesResponse(
    success: Boolean,
    message: String?,
    val data: FoodTiles
) : APIResponse(success, message)
