/*
 * Pairs a date string with its timings; Java serialization of it succeeds only if FiqaTimings is
 * also Serializable.
 */
package com.app.dravano.v2.models.ramadan.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SaharIftarTimings(
    @SerializedName("date")
    val date: String,
    @SerializedName("timings")
    val timings: FiqaTimings
) : Serializable
