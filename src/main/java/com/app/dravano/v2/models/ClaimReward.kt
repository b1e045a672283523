/*
 * Pairs a product id with an onboarding flag that defaults to false, mapped to snake_case JSON
 * keys.
 */
package com.app.dravano.v2.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ClaimReward(
    @SerializedName("product_id")
    val productId: Long,

    @SerializedName("is_onboarding")
    val isOnBoarding: Boolean? = false
)
