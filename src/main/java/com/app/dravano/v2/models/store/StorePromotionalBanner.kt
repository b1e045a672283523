/*
 * Holds an optional promotional banner for a store listing, with each field nullable and
 * defaulting to null.
 */
package com.app.dravano.v2.models.store

import com.google.gson.annotations.SerializedName

data class StorePromotionalBanner(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("type")
    val type: String? = null,

    )
