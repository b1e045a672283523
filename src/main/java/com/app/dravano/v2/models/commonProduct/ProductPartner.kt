/*
 * Gson-mapped partner delivery flag; it stays null when the JSON omits cannot_deliver.
 */
package com.app.dravano.v2.models.commonProduct

import com.google.gson.annotations.SerializedName

data class ProductPartner(
    @SerializedName("cannot_deliver")
    val cannotDeliver: Boolean? = null
)
