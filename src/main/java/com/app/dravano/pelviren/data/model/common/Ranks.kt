/*
 * Maps one JSON rank entry, renaming the rank, title and count keys; every field is nullable.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

data class Ranks(

    @SerializedName("rank")
    val rankNumber:Int? = null,
    @SerializedName("title")
    val rankTitle:String? = null,
    @SerializedName("count")
    val rankCount:Int? = null

)
