package app.binding.view

import java.text.DecimalFormat

/**
 * Formats a price given as text: whole values lose their decimals ("150.0" -> "150"), others keep
 * up to two ("12.5" -> "12.5"). Text that is not a number is returned as it is.
 */
object PriceFormatter {
    @JvmStatic
    fun formatFloatPrice(price: String?): String {
        val value = price?.toDoubleOrNull() ?: return price.orEmpty()
        return DecimalFormat("#,##0.##").format(value)
    }
}
