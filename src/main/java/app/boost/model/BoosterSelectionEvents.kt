package app.boost.model

import com.app.dravano.fantasy.domain.model.BoosterListingItem

/**
 * Events sent by the booster selection sheet to its dialog.
 */
sealed class BoosterSelectionEvents {
    object Dismiss : BoosterSelectionEvents()
    object ExchangeCenter : BoosterSelectionEvents()

    /** The apply button; a null booster means nothing is selected. */
    data class BoosterSelected(val booster: BoosterListingItem?) : BoosterSelectionEvents()

    /** A booster card was tapped. */
    data class BoosterToggled(val booster: BoosterListingItem) : BoosterSelectionEvents()

    /** A deep link to open. */
    open class DeepLink(val link: String) : BoosterSelectionEvents()

    /** A booster source item was tapped; handled like any other deep link. */
    class DeepLinkClicked(deepLink: String) : DeepLink(deepLink)
}
