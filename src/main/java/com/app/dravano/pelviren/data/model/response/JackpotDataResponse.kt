/*
 * Gson model for jackpot data. Every parameter has a default, so keys missing from the JSON leave
 * null values or an empty winnings list, and every field stays mutable afterwards.
 */
package com.app.dravano.pelviren.data.model.response

import com.app.dravano.v2.models.ProductLoyaltyCurrency
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class JackpotDataResponse(
    @SerializedName("can_donate")       var canDonate: Boolean? = null,
    @SerializedName("winnings")         var winnings: ArrayList<ProductLoyaltyCurrency> = ArrayList(),
    @SerializedName("jackpot_amount")   var jackpotAmount: Int? = null,
    @SerializedName("title")            var title: String? = null,
    @SerializedName("message")          var message: String? = null,
    @SerializedName("description")      var description: String? = null
)
