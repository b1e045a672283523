/*
 * Holds a thumbnail, title and video string read from JSON, each empty unless supplied.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

data class PelviRenHowItWork(

    @SerializedName("thumbnail")
    val thumbnail: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("video")
    val video: String? = ""
)
