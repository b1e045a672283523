/*
 * Wraps the API success flag and message around a list of Basket entries.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.order.Basket

class SavedCartResponse(
    success: Boolean,
    message: String?,
    val data: List<Basket>
) : APIResponse(success, message)
