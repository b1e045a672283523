/*
 * Groups one user's basket lines, mapped by Gson from user_id, user and lines, and exposes their
 * product details joined into one string.
 */
package com.app.dravano.v2.models.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BasketUser(
    @SerializedName("user_id")
    val userId: Long = 0,
    @SerializedName("user")
    val userName: String = "",
    @SerializedName("lines")
    val basketItems: List<BasketProduct> = arrayListOf()
) : Serializable{

    val products: String
        get(){
            // Appends each line's detail in list order with no separator, so an empty list gives
            // an empty string.
            val products = StringBuilder()
            basketItems.forEach {
                products.append(it.getProductDetail)
            }

            return products.toString()
        }

}
