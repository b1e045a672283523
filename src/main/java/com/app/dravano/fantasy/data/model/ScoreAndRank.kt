/*
 * Pairs an integer score and rank read from same-named JSON keys.
 */
package com.app.dravano.fantasy.data.model

import com.google.gson.annotations.SerializedName

data class ScoreAndRank(
  @SerializedName("score")
  val score: Int,
  @SerializedName("rank")
  val rank: Int
)
