/*
 * Groups ProductItem entries under one product class string, read from JSON by Gson.
 */
package com.app.dravano.gift.data.model

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("product_class")
    val productClass: String,
    @SerializedName("products")
    val products: List<ProductItem>
)
