/*
 * Holds the id and name of the pharmacy attached to a prescription.
 */
package com.app.dravano.v2.models.pharma

import com.google.gson.annotations.SerializedName

data class ActivePrescriptionPartner(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String
)
