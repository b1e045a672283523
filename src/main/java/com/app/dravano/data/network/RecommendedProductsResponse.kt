/*
 * Passes success and message to APIResponse and holds recommended product categories in an
 * ArrayList.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.store.ProductRecommendedCategory

class RecommendedProductsResponse(
    success: Boolean,
    message: String?,
    val data: ArrayList<ProductRecommendedCategory>
) : APIResponse(success, message)
