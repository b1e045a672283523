/*
 * Gson model of a restaurant's partner details, product sections and review count.
 */
package com.app.dravano.v2.models.restaurant

import com.google.gson.annotations.SerializedName

data class Restaurant(
    @SerializedName("partner_dict")
    val partnerDict: PartnerDict = PartnerDict(),
    @SerializedName("products")
    val products: List<Product> = emptyList(),
    @SerializedName("reviews_count")
    val reviewsCount: Int = 0
)
{
    /**
     * Compares labels ignoring case and returns the first matching section, or null if none
     * matches.
     */
    fun getFeaturedItems(): Product? {
        return products.find { it.productClass.equals("Featured Items",true) }
    }
}
