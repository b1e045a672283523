package formatting

import app.binding.view.FormatUtils

object AmountFormatter {
    /**
     * The amount in the app's compact form ("1.5K"); see FormatUtils.formatCompactNumber.
     */
    @JvmStatic
    fun format(amount: Long, isFullValue: Boolean): String =
        FormatUtils.formatCompactNumber(amount, isFullValue)
}
