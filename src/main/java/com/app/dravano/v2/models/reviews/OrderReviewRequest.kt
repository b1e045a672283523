/*
 * Carries an order review's ratings, chosen suggestion ids, comments, user and type under Gson key
 * names; every property is a mutable var with a default, so a no-argument instance can be built
 * and filled in step by step.
 */
package com.app.dravano.v2.models.reviews

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class OrderReviewRequest(
    @SerializedName("order")
    var orderId: Long = 0L,
    @SerializedName("food_rating")
    var foodRating: Int = 0,
    @SerializedName("dravano_service_rating")
    var dravanoRating: Int = 0,
    @SerializedName("suggestions")
    var suggestionIds: ArrayList<Int> = arrayListOf(),
    @SerializedName("comments")
    var comments: String? = null,
    @SerializedName("user")
    var user: Long = 0L,
    @SerializedName("review_type")
    var reviewType: String? = null,
    @SerializedName("id")
    var id: Int? = null
) : Serializable
