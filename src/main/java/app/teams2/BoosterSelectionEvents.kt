/*
 * User actions on the booster-selection screen, as a sealed class so handlers can match every
 * case.
 */
package app.teams2

import com.app.dravano.fantasy.domain.model.BoosterListingItem

sealed class BoosterSelectionEvents {
    data class OnSelectBooster(val booster: BoosterListingItem) : BoosterSelectionEvents()
    /**
     * Applying may carry no item.
     */
    data class OnApplyBooster(val boosterItem: BoosterListingItem?) : BoosterSelectionEvents()
    object ExchangeCenter : BoosterSelectionEvents()
    data class OnHandleDeepLink(val deepLink: String) : BoosterSelectionEvents()
    object Dismiss : BoosterSelectionEvents()
}
