/*
 * Wraps the API success flag and message around a mutable ArrayList of StoreProductListing
 * entries.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.store.StoreProductListing

class StoreProductListingResponse(
    success: Boolean,
    message: String?,
    val data: ArrayList<StoreProductListing>
) : APIResponse(success, message)
