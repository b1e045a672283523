/*
 * Holds one month of dairy reports parsed from JSON, with an optional disclaimer. The type bound
 * makes every report item implement the parent-expansion callbacks.
 */
package com.app.dravano.milkVertical.data.model.remote.common.response

import androidx.databinding.ObservableBoolean

import com.google.gson.annotations.SerializedName

data class DairyReportsMonthGroup<T : DairyReportsMonthGroup.IParentExpansionListener>(
    @SerializedName("month")
    val title: String,
    @SerializedName("disclaimer_message")
    val disclaimerMessage: String? = null,
    @SerializedName("reports")
    val subItems: List<T>
) {
    /**
     * This has no JSON mapping and starts as null, so it holds UI state set after parsing.
     */
    var isExpanded: ObservableBoolean? = null

    interface IParentExpansionListener {
        fun onParentCollapsed()
        fun onParentExpand()
    }
}
