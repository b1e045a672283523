/*
 * Holds one report entry that Gson reads from the JSON keys "date" and "delivery_info", and does
 * nothing when DairyReportsMonthGroup reports expand or collapse events.
 */
package com.app.dravano.milkVertical.data.model.remote.cyvoLiaReports.response

import com.app.dravano.milkVertical.data.model.remote.common.response.DairyReportsMonthGroup
import com.google.gson.annotations.SerializedName

data class CyvoLiaReport(
    @SerializedName("date")
    val date: String,
    @SerializedName("delivery_info")
    val deliveryInfo: DeliveryInfo,
    ) : DairyReportsMonthGroup.IParentExpansionListener {

    override fun onParentExpand() {
    }

    override fun onParentCollapsed() {
    }

}
