/*
 * Gson-mapped donation totals in points and rupees, plus a per-charity list; every field is
 * nullable and defaults to null.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

data class MyDonations(
    @SerializedName("donated_points_total")
    val donatedPointsTotal: Int? = null,
    @SerializedName("donated_rupees_total")
    val donatedRupeesTotal: Double? = null,
    @SerializedName("charities")
    val charities: ArrayList<CharitiesMyDonations>? = null
)
