/*
 * One festival category as parsed by Gson, plus local state for the donation flag and the chosen
 * quantity. categoryPrice takes the discount only when it is lower: 80 against a price of 100
 * gives 80, 120 gives 100, and null gives 100.
 */
package com.app.dravano.festival.model.response

import com.google.gson.annotations.SerializedName

data class FestivalCategory(
    @SerializedName("description")
    val description: String,
    @SerializedName("discountedPrice")
    val discountedPrice: Long?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("image")
    val image: String,
    @SerializedName("inStock")
    val inStock: Boolean,
    @SerializedName("name")
    var name: String,
    @SerializedName("price")
    val price: Long,
    @SerializedName("category_description")
    val categoryDescription: String?,
    var isDonationType: Boolean = false,
    var quantity: Int = 0,
) {
    // Lower of the discounted and regular price
    val categoryPrice: Long
        get() = discountedPrice?.let { if (it < price) it else price } ?: price
}
