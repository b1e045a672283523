/*
 * Carries one page of products along with the paging values page, page_size and total_page_count,
 * all read from JSON.
 */
package com.app.dravano.v2.models.store

import com.google.gson.annotations.SerializedName

data class StoreTileProduct(
    @SerializedName("products")
    val products: List<Product> = emptyList(),
    @SerializedName("total_page_count")
    val totalPageCount: Int,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("page_size")
    val pageSize: Int
)
