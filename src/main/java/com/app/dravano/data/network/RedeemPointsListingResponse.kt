/*
 * Wraps the API success flag and message around a list of RedeemPoints entries.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.RedeemPoints

class RedeemPointsListingResponse(
    success: Boolean,
    message: String?,
    val data: List<RedeemPoints>
) : APIResponse(success, message)
