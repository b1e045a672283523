package com.app.dravano.data.network

import com.app.dravano.v2.models.UserFavorites

/**
 * Envelope whose data is the user's favourites; success and message go to APIResponse.
 */
class UserFavoritesListResponse(success: Boolean, message: String?, val data: UserFavorites) :
    APIResponse(success, message)
