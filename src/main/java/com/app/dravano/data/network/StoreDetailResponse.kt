package com.app.cheetay.data.network

import com.app.cheetay.v2.models.store.StoreTileProduct

/**
 * data holds one StoreTileProduct; success and message are handled by APIResponse.
 */
class StoreDetailResponse(
    success: Boolean,
    message: String?,
    val data: StoreTileProduct
) : APIResponse(success, message)
