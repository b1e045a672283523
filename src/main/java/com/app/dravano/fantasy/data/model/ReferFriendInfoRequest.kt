/*
 * Request body carrying a user's id as a Long under "user_id".
 */
package com.app.dravano.fantasy.data.model

import com.google.gson.annotations.SerializedName

data class ReferFriendInfoRequest(
  @SerializedName(
    "user_id"
  ) val userId: Long
)
