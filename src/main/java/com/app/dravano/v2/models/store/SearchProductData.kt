/*
 * Search response holding keyword suggestions, matching and suggested products, and category
 * names.
 */
package com.app.dravano.v2.models.store

import com.google.gson.annotations.SerializedName

/**
 * Every list is nullable, so readers must handle null as well as the empty default.
 */
data class SearchProductData(

    @SerializedName("suggested_keywords")
    val suggestions: List<String>? = listOf(),

    @SerializedName("products")
    val products: List<StoreProduct>? = listOf(),

    @SerializedName("suggested_products")
    val suggested: List<StoreProduct>? = listOf(),

    @SerializedName("categories")
    val categories: List<String>? = listOf()

)
