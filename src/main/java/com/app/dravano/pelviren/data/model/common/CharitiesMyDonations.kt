/*
 * Summarises donations to one titled charity as parsed by Gson: a Double amount from
 * donated_rupees plus Reward entries from donated_currencies, all nullable.
 */
package com.app.dravano.pelviren.data.model.common

import com.app.dravano.pelviren.data.model.response.Reward
import com.google.gson.annotations.SerializedName

data class CharitiesMyDonations(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("logo")
    val logo: String? = null,
    @SerializedName("donated_rupees")
    val donatedRupees: Double? = null,
    @SerializedName("donated_currencies")
    val donatedCurrencies: ArrayList<Reward>? = null
)
