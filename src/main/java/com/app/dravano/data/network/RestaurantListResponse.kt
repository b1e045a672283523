package com.app.dravano.data.network

import com.app.dravano.v2.models.restaurant.RestaurantsData

/**
 * Envelope of the restaurant search, deals and favourites pages; data holds the page's partners,
 * cuisines, page number and total page count.
 */
class RestaurantListResponse(success: Boolean, message: String?, val data: RestaurantsData?) :
    APIResponse(success, message)
