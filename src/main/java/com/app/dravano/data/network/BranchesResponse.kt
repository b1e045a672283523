/*
 * Response type that pairs success and message with a list of RestaurantBranch entries.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.restaurant.RestaurantBranch

class BranchesResponse(success: Boolean, message: String?, val data: List<RestaurantBranch>) :
    APIResponse(success, message)
