/*
 * Mutable Gson model of one submitted order review, holding ids, the order number, integer ratings
 * for food, service, timeliness, packaging and quality, optional comments and the chosen
 * suggestion chips. As java.io.Serializable it can travel in a Bundle, but every element of
 * ratingSuggestions must also be serializable at runtime.
 */
package com.app.dravano.v2.models.reviews

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * reviewType is the only parameter without a default, so callers must always pass it.
 */
data class OrderReview(

    @SerializedName("id")
    var reviewId: Long = 0,

    @SerializedName("partner")
    var partnerName: String = "",

    @SerializedName("order")
    var orderId: Long = 0,

    @SerializedName("user")
    var userId: Long = 0,

    @SerializedName("order_number")
    var orderNumber: String = "",

    @SerializedName("food_rating")
    var foodRating: Int = 0,

    @SerializedName("dravano_service_rating")
    var dravanoRating: Int = 0,

    @SerializedName("comments")
    var comments: String? = "",

    @SerializedName("created_at")
    var date: Double = 0.0,

    @SerializedName("timeliness")
    var timeLiness: Int = 0,

    @SerializedName("packaging")
    var packaging: Int = 0,

    @SerializedName("quality_of_item")
    var quality: Int = 0,

    @SerializedName("review_type")
    var reviewType: String,

    @SerializedName("chips")
    var ratingSuggestions: List<RatingSuggestion> = emptyList()
) : Serializable
