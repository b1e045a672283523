/*
 * Gson-mapped, Serializable delivery message: text to display, an integer percentage, and a flag
 * for whether progress is shown.
 */
package com.app.dravano.v2.models.order

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DeliveryMessage(
    @SerializedName("show_progress") val showProgress: Boolean = false,
    @SerializedName("percentage") val percentage: Int = 0,
    @SerializedName("text") val text: String? = null
) : Serializable
