/*
 * Gson model grouping a product class label with its items; absent fields default to empty.
 */
package com.app.dravano.v2.models.restaurant

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("product_class")
    val productClass: String = "",
    @SerializedName("products")
    val products: List<Item> = emptyList()
)
