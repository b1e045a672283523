/*
 * Carries a reward amount that can be passed as a Parcelable and read as text through
 * LoyaltyCurrency, with all formatting delegated to FormatUtils. Only currencyCode has an explicit
 * JSON key name.
 */
package com.app.dravano.pelviren.data.model.common

import android.os.Parcelable

import com.app.dravano.v2.models.LoyaltyCurrency
import com.google.gson.annotations.SerializedName

import app.binding.view.FormatUtils

import kotlinx.parcelize.Parcelize

@Parcelize
data class VipClaimReward(
        @SerializedName("currency_code")
        val currencyCode: String? = null,
        override val amount: Long = 0,
        override val multiplex: Long? = 0,
        override val currencyType: String? = ""
) : Parcelable, LoyaltyCurrency {

    val infoPoints: String
        get() = FormatUtils.formatPoints(amount, true, 9999)

    /**
     * Picks the formatter by flag: true formats amount as a price, false as points with the same
     * true argument infoPoints passes, but without its 9999 argument.
     */
    override fun getPoints(useFormatPrice: Boolean): String = if (useFormatPrice) {
        FormatUtils.formatPrice(amount)
    } else {
        FormatUtils.formatPoints(amount, true)
    }
}
