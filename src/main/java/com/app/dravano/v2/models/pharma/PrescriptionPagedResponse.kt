/*
 * Gson shape of one page of prescriptions: the total count, optional previous and next page
 * numbers, and the page's results.
 */
package com.app.dravano.v2.models.pharma

import com.app.dravano.v2.models.Prescription
import com.google.gson.annotations.SerializedName

data class PrescriptionPagedResponse(
    @SerializedName("count")
    val count: Int,
    @SerializedName("previous")
    val previousPage: Int? = null,
    @SerializedName("next")
    val nextPage: Int? = null,
    @SerializedName("results")
    val results: List<Prescription>
)
