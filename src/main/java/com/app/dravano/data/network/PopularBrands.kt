/*
 * Passes success and message to APIResponse and holds a list of popular brands.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.homeScreen.PopularBrand

class PopularBrands(
    success: Boolean,
    message: String?,
    val data: List<PopularBrand>
) : APIResponse(success, message)
