/*
 * Wraps a titled charity listing parsed by Gson, with total_charities read as its own field rather
 * than counted from the charities list.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

data class CharitiesList(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("charities")
    val charities: ArrayList<Charities>? = null,
    @SerializedName("total_charities")
    val totalCharities: Int? = null
)
