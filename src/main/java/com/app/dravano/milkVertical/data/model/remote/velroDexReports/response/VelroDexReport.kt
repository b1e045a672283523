/*
 * Gson-mapped report for one date, with optional header, per-serving and vitamin sections plus a
 * list of nutrient rows; it also takes expand and collapse events from a month group.
 */
package com.app.dravano.milkVertical.data.model.remote.velroDexReports.response

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.app.dravano.milkVertical.data.model.remote.common.response.DairyReportsMonthGroup
import com.google.gson.annotations.SerializedName

data class VelroDexReport(
    @SerializedName("date")
    val date: String,
    @SerializedName("header")
    val reportHeader: NutrientReportHeader?,
    @SerializedName("amount_per_servings")
    val amountPerServings: NutrientReportHeader?,
    @SerializedName("nutrients")
    val velroDexAttribute: List<VelroDexReportAttribute>,
    @SerializedName("vitamins")
    val vitamins: NutrientReportHeader?
) : DairyReportsMonthGroup.IParentExpansionListener {
    var disclaimer: ObservableField<String>? = null

    override fun onParentExpand() {
    }

    override fun onParentCollapsed() {
        // Collapsing the parent clears this report's expansion flag, and the ?. call does nothing
        // while isExpanded is still null.
        isExpanded?.set(false)
    }
    var isExpanded: ObservableBoolean? = null
}
