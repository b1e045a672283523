/*
 * Holds one option's id, text and image URL, all nullable; JSON "text" fills title and "url" fills
 * image.
 */
package com.app.dravano.fantasy.data.model

import com.google.gson.annotations.SerializedName

data class QuestionOptions(
  @SerializedName("id")
  val id: String? = null,
  @SerializedName("text")
  val title: String? = null,
  @SerializedName("url")
  val image: String? = null
)
