/*
 * Gson-mapped checkout result whose category string is resolved to a PartnerCategory; that
 * category, plus whether a wallet balance exists, decides which value is shown.
 */
package com.app.dravano.communication.models

import com.app.dravano.data.enums.PartnerCategory
import com.google.gson.annotations.SerializedName

data class Checkout(
    @SerializedName("reward")val reward: Reward? = null,
    @SerializedName("redirect_url")val redirectUrl: String?=null,
    @SerializedName("number") var number:String? = null,
    @SerializedName("category") val category: String = PartnerCategory.STORE.category,
    @SerializedName("wallet_balance") val walletBalance: Float? = null,
    @SerializedName("rating_pop_up") val ratingPopup: Boolean? = null,
    @SerializedName("first_order") val firstOrder: Boolean? = false,
    @SerializedName("total_paw_points_earned") val pawPoints: Long = 0
){
    /**
     * Custom getter, so findByCategory runs again on every access rather than once.
     */
    val partnerCategory get() = PartnerCategory.findByCategory(category)

    /**
     * Example: XOOM with walletBalance 12.5 yields "12.5"; otherwise number is returned, or an
     * empty string when number is null.
     */
    fun getPresentableValue()= if(isXoomPresentable()){
        walletBalance.toString()
    }else {
        number ?: ""
    }

    fun isXoomPresentable() = partnerCategory == PartnerCategory.XOOM && walletBalance != null

}
