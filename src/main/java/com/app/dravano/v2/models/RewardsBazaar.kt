/*
 * Holds one reward entry that Gson reads from snake_case JSON keys, where "price" fills
 * pointsList. It is Parcelable so it can travel in a Bundle or Intent. The last four fields may be
 * null.
 */
package com.app.dravano.v2.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RewardsBazaar(
    @SerializedName("can_claim")
    val canClaim: Boolean,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("image")
    val image: String,
    @SerializedName("paw_points")
    val pawPoints: Int,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("time_remaining")
    val timeRemaining: Long? = null,
    @SerializedName("items_left")
    val itemsLeft: Int? = null,
    @SerializedName("price")
    val pointsList: ArrayList<ProductLoyaltyCurrency>?,
    @SerializedName("is_onboarding_product")
    val isTourProduct: Boolean? = null
) : Parcelable
