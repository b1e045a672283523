/*
 * Wraps the API success flag and message around a single StoreTileProduct payload.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.store.StoreTileProduct

class StoreDetailResponse(
    success: Boolean,
    message: String?,
    val data: StoreTileProduct
) : APIResponse(success, message)
