/*
 * Wraps the API success flag and message around a single Restaurant payload.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.restaurant.Restaurant

class RestaurantResponse(
    success: Boolean,
    message: String?,
    val data: Restaurant
) : APIResponse(success, message)
