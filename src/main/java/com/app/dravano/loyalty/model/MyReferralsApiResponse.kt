/*
 * Holds a Gson-parsed page of referrals, with count, offset and limit for paging and the referral
 * message list.
 */
package com.app.dravano.loyalty.model

import com.google.gson.annotations.SerializedName

/**
 * Only limit, myReferral and referralList are declared nullable.
 */
data class MyReferralsApiResponse(
    @SerializedName("count") val count: Int,
    @SerializedName("limit") val limit: Int?,
    @SerializedName("my_referral") val myReferral: MyReferral?,
    @SerializedName("offset") val offset: Int,
    @SerializedName("referral_list") val referralList: List<Referral>?,
    @SerializedName("referral_message_list") val referralMessageList: ArrayList<ReferralMessage>
)
