/*
 * Holds one school's iftar and sahar times as raw strings; it implements java.io.Serializable.
 */
package com.app.dravano.v2.models.ramadan.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FastTimings(
    @SerializedName("iftar") val iftar: String,
    @SerializedName("sahar") val sahar: String
) : Serializable
