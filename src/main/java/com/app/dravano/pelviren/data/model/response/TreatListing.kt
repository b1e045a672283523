/*
 * Pairs an integer id with an integer score read from JSON.
 */
package com.app.dravano.pelviren.data.model.response

import com.google.gson.annotations.SerializedName

data class TreatListing(@SerializedName("id") val id: Int, @SerializedName("score") val score: Int)
