/*
 * Builds rewards metadata for a currency code from the global currency meta. The metadata holds
 * the currency info with a matching code, or null, and the image value with a matching key, or an
 * empty string when there is no match.
 */
package app.cart

import cart.CartViewModel
import app.pelviren.tour3.CurrencyMetaInfo
import app.checkout.state.GoodieBagRewardsMetaData
import com.app.dravano.pelviren.data.model.common.CurrencyInfo

internal class RewardsMetaDataRef(
    receiver: CartViewModel
) : Function1<String, GoodieBagRewardsMetaData> {
    override fun invoke(str: String): GoodieBagRewardsMetaData {
        val currencyInfo: CurrencyInfo? = CurrencyMetaInfo.currencyMeta
            ?.currencyInfo
            ?.firstOrNull { it.currencyCode == str }
        val images = CurrencyMetaInfo.currencyMeta?.images
        val imageValue = images?.firstOrNull { it.key == str }?.value ?: ""
        return GoodieBagRewardsMetaData(currencyInfo, imageValue)
    }
}
