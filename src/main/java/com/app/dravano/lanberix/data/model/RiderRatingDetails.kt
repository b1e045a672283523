/*
 * Holds a rider's rating details parsed by Gson, with the action key typed as RiderActions.
 */
package com.app.dravano.lanberix.data.model

import com.google.gson.annotations.SerializedName

data class RiderRatingDetails(
    @SerializedName("riderName")
    val name: String? = null,
    @SerializedName("rating")
    val rating: Float? = 0f,
    @SerializedName("comments")
    val comment: String? = null,
    @SerializedName("riderAction")
    val riderAction: String? = null,
    @SerializedName("riderActionKey")
    val riderActionKey: RiderActions? = null
)
