/*
 * One page of store products together with the paging fields from the response.
 */
package com.app.dravano.v2.models.store

import com.google.gson.annotations.SerializedName

/**
 * Only page is nullable; totalPageCount and pageSize are non-null Ints.
 */
data class Store(

    @SerializedName("products")
    val products: List<StoreProduct> = listOf(),

    @SerializedName("total_page_count")
    val totalPageCount: Int,

    @SerializedName("page")
    val page: Int?,

    @SerializedName("page_size")
    val pageSize: Int
)
