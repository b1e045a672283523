/*
 * ActivePrescription results with a count and nullable next and previous values; defaults are
 * empty, zero and null.
 */
package com.app.dravano.v2.models.response

import com.app.dravano.v2.models.pharma.ActivePrescription

data class SubmittedItemsResponseData(
    val results: List<ActivePrescription> = emptyList(),
    val count: Int = 0,
    val next: Int? = null,
    val previous: Int? = null
)
