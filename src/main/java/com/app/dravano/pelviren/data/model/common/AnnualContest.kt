/*
 * Gson-mapped contest card whose fields are all nullable and default to null, so a missing JSON
 * key reads as null.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

data class AnnualContest(
    @SerializedName("title") val title: String? = null,
    @SerializedName("desc") val description: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("contest_slug") val contestSlug: String? = null
)
