/*
 * Holds the fast timings for both schools under JSON keys identical to the Fiqa key strings.
 */
package com.app.dravano.v2.models.ramadan.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FiqaTimings(
    @SerializedName("fiqa_hanafi") val hanfi: FastTimings,
    @SerializedName("fiqa_jafria") val jafri: FastTimings
): Serializable
