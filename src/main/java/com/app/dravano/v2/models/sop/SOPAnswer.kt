/*
 * Holds one question slug and its answer code, serialized by Gson.
 */
package com.app.dravano.v2.models.sop

import com.google.gson.annotations.SerializedName

data class SOPAnswer(
    @SerializedName("question_slug")
    val questionSlug: String = "",
    @SerializedName("answer")
    val answer: String = ""
)
