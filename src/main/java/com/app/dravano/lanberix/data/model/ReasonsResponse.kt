/*
 * Gson reads a title and the JSON array under list into reasonsList.
 */
package com.app.dravano.lanberix.data.model

import com.google.gson.annotations.SerializedName

data class ReasonsResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("list")
    val reasonsList: ArrayList<Reasons>
)
