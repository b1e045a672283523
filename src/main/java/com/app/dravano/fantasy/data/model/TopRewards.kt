/*
 * Holds a reward title and image, both nullable and null by default.
 */
package com.app.dravano.fantasy.data.model

import com.google.gson.annotations.SerializedName

data class TopRewards(@SerializedName("title") val title : String? = null,
                      @SerializedName("image") val image : String? = null)
