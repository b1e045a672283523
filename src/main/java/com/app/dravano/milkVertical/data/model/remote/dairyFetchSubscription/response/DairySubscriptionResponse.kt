package com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response

import com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.response.DairyPartnerDetailsResponse
import com.google.gson.annotations.SerializedName

/**
 * subscriptionInfo, partner, upcoming delivery and nutrients
 * default to null, so callers must handle each missing.
 */
data class DairySubscriptionResponse(
    @SerializedName("subscription_info")
    val subscriptionInfo: SubscriptionInfo? = null,

    @SerializedName("partner_info")
    val partner: DairyPartnerDetailsResponse? = null,

    @SerializedName("up_coming_delivery")
    val nextDeliveryModel : NextDeliveryModel ?= null,

    @SerializedName("nutrients_info")
    val nutrientsInfo : NutrientsInfoModel ?= null,

    @SerializedName("subscription_status_message")
    val subscriptionStatusMessage : String ="",

    @SerializedName("no_upcoming_delivery")
    val noUpComingDelivery : String ?= "",
)
