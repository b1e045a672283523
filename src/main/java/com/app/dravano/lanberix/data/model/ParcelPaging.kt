/*
 * Pairs one list of Parcel results with the JSON "count" value.
 */
package com.app.dravano.lanberix.data.model

import com.google.gson.annotations.SerializedName

data class ParcelPaging(
    @SerializedName("results")
    val results: List<Parcel>,

    @SerializedName("count")
    val count: Int
)
