/*
 * Turns match boosters into listing items sorted by ascending multiplier. Each item gets a title
 * such as "2x" and the balance held for its code in the currencies repository.
 */
package fantasy.boosters

import com.app.dravano.pelviren.data.repository.CurrenciesRepository
import com.app.dravano.fantasy.data.model.MatchBoosters
import com.app.dravano.fantasy.domain.model.BoosterListingItem
import app.pelviren.tour3.CurrencyMetaInfo

class BoosterListingMapper(
    private val currenciesRepository: CurrenciesRepository
) {

    /**
     * A null list yields null rather than an empty list, and a null code is read as an empty
     * string for both the balance lookup and the code.
     */
    fun toBoosterListingItems(matchBoosters: List<MatchBoosters>?) = matchBoosters
        ?.sortedWith(
            compareBy {
                it.multiplier
            }
        )
        ?.map {
            with(it) {
                BoosterListingItem(
                    balance = currenciesRepository.getCurrencyAmount(it.code.orEmpty()),
                    title = "${it.multiplier}x",
                    code = it.code.orEmpty(),
                    image = CurrencyMetaInfo.getImageValue(it.code)
                )
            }
        }
}
