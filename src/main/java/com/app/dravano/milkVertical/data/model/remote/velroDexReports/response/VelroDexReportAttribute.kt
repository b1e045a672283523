/*
 * Gson-mapped nutrient row whose ideal and result percentages stay strings; rows nest through
 * subAttributes, which may be null.
 */
package com.app.dravano.milkVertical.data.model.remote.velroDexReports.response

import com.google.gson.annotations.SerializedName

data class VelroDexReportAttribute(
    @SerializedName("title")
    val name: String,
    @SerializedName("ideal")
    val idealValuePercent: String,
    @SerializedName("result")
    val resultPercent: String,
    @SerializedName("attributes")
    val subAttributes:List<VelroDexReportAttribute>?=null
) {
    var isLastOfLast: Boolean = false
}
