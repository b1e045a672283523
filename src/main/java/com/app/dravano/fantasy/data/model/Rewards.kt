/*
 * Holds title, description, image and deeplink strings, each read from the same-named JSON key,
 * none defaulted.
 */
package com.app.dravano.fantasy.data.model

import com.google.gson.annotations.SerializedName

data class Rewards(
  @SerializedName("title")
  val title: String,
  @SerializedName("description")
  val description: String,
  @SerializedName("image")
  val image: String,
  @SerializedName("deeplink")
  val deeplink: String
)
