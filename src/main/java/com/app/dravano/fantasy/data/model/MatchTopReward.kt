/*
 * Holds an optional title and image, read from JSON keys of the same names.
 */
package com.app.dravano.fantasy.data.model

import com.google.gson.annotations.SerializedName

data class MatchTopReward(
  @SerializedName("title")
  val title: String? = null,
  @SerializedName("image")
  val image: String? = null
)
