/*
 * Groups a basket's prescriptions with their instructions, both empty when built without
 * arguments.
 */
package com.app.dravano.v2.models

import com.google.gson.annotations.SerializedName

data class BasketPrescriptions(
    @SerializedName("instructions")
    val instructions: String = "",

    @SerializedName("prescriptions")
    val prescriptions: List<Prescription> = emptyList()
)
