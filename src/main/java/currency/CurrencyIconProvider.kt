package currency

import app.pelviren.tour3.CurrencyMetaInfo

object CurrencyIconProvider {
    /** The icon URL of the currency with this code, or "" when none is known. */
    @JvmStatic
    fun getIconUrl(currencyCode: String?): String = CurrencyMetaInfo.getImageValue(currencyCode)
}
