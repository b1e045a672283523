package com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response

import com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.response.DairyPartnerDetailsResponse
import com.google.gson.annotations.SerializedName

/**
 * Message fields default to empty strings, while partnerInfo defaults to null and is nullable, so
 * callers must handle its absence.
 */
data class DairyNoActiveSubscriptionResponse(
    @SerializedName("message")
    val message: String = "",

    @SerializedName("plan_key")
    val planKey : String ="",

    @SerializedName("subscription_status_message")
    val subscriptionStatusMessage: String? = "",

    @SerializedName("partner_info")
    val partnerInfo: DairyPartnerDetailsResponse? = null
)
