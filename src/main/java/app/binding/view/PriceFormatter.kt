package app.binding.view

object PriceFormatter {
    /**
     * A price given as text, with thousands separators ("1500.5" -> "1,500.5"); "" when it is not
     * a number. See FormatUtils.formatPriceString.
     */
    @JvmStatic
    fun formatFloatPrice(price: String?): String = FormatUtils.formatPriceString(price)
}
