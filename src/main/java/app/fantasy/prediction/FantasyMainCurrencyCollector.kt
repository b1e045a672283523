/*
 * Keeps the fantasy toolbar in step with the selected tournament by matching each non-null
 * selection to a known currency and publishing a booster-loaded toolbar state.
 */
package app.fantasy.prediction

import com.app.dravano.fantasy.presentation.fragments.FantasyMainFragment
import com.app.dravano.fantasy.presentation.model.FantasyToolbarState
import app.pelviren.tour3.CurrencyMetaInfo

suspend fun FantasyMainCurrencyCollector(fragment: FantasyMainFragment) {
    fragment.matchesViewModel.tournamentSelection.collect {
        if (null == it) {
            return@collect
        }

        // Matching is by currency code; with no match, the image lookup is passed null and points
        // stay null, but the amount still comes from the selection.
        val selectedCurrency = fragment.matchesViewModel.getCurrencies().find { it1 ->
            it1.currencyCode == it.currencyCode
        }

        val iconRes = CurrencyMetaInfo.getImageValue(selectedCurrency?.currencyCode)

        fragment.fantasyViewModel.updateState(
            FantasyToolbarState.BoosterLoadedState(
                it.amount, iconRes, selectedCurrency?.getPoints()
            )
        )
    }
}
