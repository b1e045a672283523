/*
 * Holds a currency balance read from JSON through Gson's SerializedName keys, with the newest
 * transaction nested inside. It also turns the balance into display text.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName
import app.binding.view.FormatUtils
import java.io.Serializable

data class PelviRenCurrency(

    @SerializedName("amount")
    val amount: Long? = 0,
    @SerializedName("currency_code")
    val currencyCode: String? = null,
    @SerializedName("latest_transaction")
    val lastTransaction: LastTransaction? = null,
    var isShow: Boolean? = true
) : Serializable {

    /**
     * A null amount is formatted as 0, and useCommas is passed through unchanged.
     */
    fun getPoints(useCommas: Boolean = true) = FormatUtils.formatPoints(points = amount ?: 0L, useCommas = useCommas)

    data class LastTransaction(

        @SerializedName("amount")
        val amount: Float = 0f,
        @SerializedName("credit")
        val credit: Boolean = false,
        @SerializedName("date_created")
        val dateCreated: Long = 0,
        @SerializedName("title")
        val title: String = ""
    ) : Serializable
}
