package util

import app.binding.view.FormatUtils

object NumberFormatter {
    /**
     * The number in full up to fromValue and in the app's compact form above it ("12.5K"); see
     * FormatUtils.formatCompactNumber.
     */
    @JvmStatic
    fun format(number: Number, isFullValue: Boolean, fromValue: Int): String =
        FormatUtils.formatCompactNumber(number.toLong(), isFullValue, fromValue)
}
