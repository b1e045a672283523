/*
 * Parcelable loyalty currency value that Gson fills from JSON, with the multiplier key mapped to
 * multiplex.
 */
package com.app.dravano.v2.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.binding.view.FormatUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductLoyaltyCurrency(
    @SerializedName("amount")
    override val amount: Long = 0L,

    @SerializedName("multiplier")
    override val multiplex: Long = 0L,

    @SerializedName("currency_code")
    override val currencyType: String? = null,
) : LoyaltyCurrency, Parcelable {
    /**
     * Formats only amount, with true fixed as the second argument whatever showPositive is.
     */
    override fun getPoints(showPositive: Boolean): String {
        return FormatUtils.instance.formatPoints(amount, true)
    }
}
