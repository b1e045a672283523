/*
 * Finds the goodie bag info whose bag type equals the given string in the global currency meta. It
 * returns null when the meta, its list, or a match is missing.
 */
package app.cart

import cart.CartViewModel
import app.pelviren.tour3.CurrencyMetaInfo
import com.app.dravano.pelviren.data.model.common.GoodieBagInfo

internal class GoodieBagMetaDataRef(
    receiver: CartViewModel
) : Function1<String?, GoodieBagInfo?> {
    override fun invoke(str: String?): GoodieBagInfo? {
        return CurrencyMetaInfo.currencyMeta?.goodieBagInfo?.firstOrNull { goodieBagInfo ->
            goodieBagInfo.bagType == str
        }
    }
}
