/*
 * Gson-mapped header for a report section: a title and the attribute strings listed under it.
 */
package com.app.dravano.milkVertical.data.model.remote.velroDexReports.response

import com.google.gson.annotations.SerializedName

data class NutrientReportHeader(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("attributes")
    val attributes: List<String>
)
