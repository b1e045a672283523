/*
 * Keeps currency metadata in one process-wide object, read from preferences when the object is
 * first used and replaced after each fetch, and answers lookups by currency code or image key.
 */
package app.pelviren.tour3

import com.app.dravano.pelviren.data.model.common.PelviRenCurrencyData
import com.app.dravano.pelviren.data.model.common.CurrencyInfo
import com.app.dravano.utils.PreferenceUtils

object CurrencyMetaInfo {
    var currencyMeta: PelviRenCurrencyData? = PreferenceUtils.getCurrencyMetaInfo()
    val currencyData: PelviRenCurrencyData? get() = currencyMeta

    fun getCurrencyTitle(currencyCode: String?): String? {
        return findCurrencyInfo(currencyCode)?.title
    }

    /**
     * Returns the value of the first image whose key matches, or an empty string when there is no
     * metadata, no image list or no match.
     */
    fun getImageValue(imageKey: String?): String {
        if (currencyMeta?.images == null) return ""
        return currencyMeta?.images?.firstOrNull { it.key == imageKey }?.value ?: ""
    }

    /**
     * Returns null when there is no metadata, no info list or no matching code; with duplicate
     * codes the first entry wins.
     */
    fun findCurrencyInfo(currencyCode: String?): CurrencyInfo? {
        if (currencyMeta?.currencyInfo == null) return null
        return currencyMeta?.currencyInfo?.firstOrNull { it.currencyCode == currencyCode }
    }
}
