package com.app.cheetay.data.network

import com.app.cheetay.v2.models.restaurant.Restaurant

/**
 * Carries one Restaurant as data; success and message pass to APIResponse.
 */
class RestaurantResponse(
    success: Boolean,
    message: String?,
    val data: Restaurant
) : APIResponse(success, message)
