/*
 * Describes one service category entry read by Gson from JSON, with title, ordering priority and
 * feature flags.
 */
package com.app.dravano.v2.models

import com.app.dravano.data.enums.PartnerCategory
import com.google.gson.annotations.SerializedName

/**
 * Gson converts the JSON "slug" string into the PartnerCategory enum, and paymentDue and isNew
 * default to false.
 */
data class ServiceVertical(
    @SerializedName("title")
    val title: String,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("slug")
    val category: PartnerCategory,
    @SerializedName("description")
    val description: String,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("payment_due")
    val paymentDue: Boolean = false,
    @SerializedName("is_new")
    val isNew: Boolean = false,
    @SerializedName("prescription_enabled")
    val prescriptionEnabled: Boolean
)
