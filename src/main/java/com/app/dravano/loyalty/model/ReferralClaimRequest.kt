/*
 * Gson-serialized body that sends a single numeric id.
 */
package com.app.dravano.loyalty.model

import com.google.gson.annotations.SerializedName

data class ReferralClaimRequest(
    @SerializedName("id")
    val id: Int,
)
