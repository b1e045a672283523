/*
 * Gson-mapped rider tip options: title texts, whether a custom tip is offered, the tip's allowed
 * bounds, and the preset tips.
 */
package app.delivery2

import app.checkout.state.RiderTip
import com.google.gson.annotations.SerializedName

data class RiderTipResponse(
    @SerializedName("title")
    val  title: String,
    @SerializedName("sub_title")
    val subTitle: String,
    @SerializedName("show_custom_tip")
    val showCustomTip: Boolean,
    @SerializedName("min_value")
    val minTipValue: Int,
    @SerializedName("max_value")
    val maxTipValue: Int,
    @SerializedName("tips")
    val riderTip: List<RiderTip>?
) {
    /**
     * The tips list is nullable, so the string shows tips=null when it is absent.
     */
    override fun toString() =
        "RiderTipResponse(title=$title, subTitle=$subTitle, showCustomTip=$showCustomTip, " +
            "minTipValue=$minTipValue, maxTipValue=$maxTipValue, tips=$riderTip)"
}
