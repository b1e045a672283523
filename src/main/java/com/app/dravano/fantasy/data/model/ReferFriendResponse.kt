/*
 * Reads one referral message string from the "referral_configs_message" JSON key.
 */
package com.app.dravano.fantasy.data.model

import com.google.gson.annotations.SerializedName

data class ReferFriendResponse(
  @SerializedName(
    "referral_configs_message"
  ) val referralConfigMessage: String
)
