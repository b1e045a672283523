/*
 * Function object mapping a currency code to GoodieBagRewardsMetaData from the global
 * CurrencyMetaInfo, using the first currency info and the first image whose key matches.
 */
package app.cart

import app.pelviren.tour3.CurrencyMetaInfo
import app.checkout.state.GoodieBagRewardsMetaData
import com.app.dravano.pelviren.data.model.common.CurrencyInfo

class GoodieBagRewardsMapper(
    val goodieBagDialogFragment: GoodieBagDialogFragment
) : ((String) -> GoodieBagRewardsMetaData) {

    override fun invoke(s: String): GoodieBagRewardsMetaData {
        val currencyMeta = CurrencyMetaInfo.currencyMeta
        val currencyInfo: CurrencyInfo? =
            currencyMeta?.currencyInfo?.firstOrNull { it.currencyCode == s }
        // With no meta or no matching key, the image becomes an empty string, while the currency
        // info stays null.
        val currencyImage = currencyMeta?.images?.firstOrNull { it.key == s }?.value ?: ""

        return GoodieBagRewardsMetaData(currencyInfo, currencyImage)
    }
}
