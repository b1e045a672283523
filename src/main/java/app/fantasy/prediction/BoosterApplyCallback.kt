/*
 * Receives a dialog result and, when it carries a booster, asks the fragment's matches view model
 * to apply that booster to the match of the card that opened the dialog.
 */
package app.fantasy.prediction

import app.dialog2.ResultCallback
import com.app.dravano.fantasy.data.model.ApplyBoostRequest
import com.app.dravano.fantasy.domain.model.BoosterListingItem
import com.app.dravano.fantasy.presentation.fragments.FantasyMainFragment
import app.countdown.PredictionCardAction

class BoosterApplyCallback(
    private val fragment: FantasyMainFragment, private val source: PredictionCardAction
) : ResultCallback {

    override fun onResult(requestCode: Int, result: Array<out Any?>) {
        // Only the first element is read; an empty array, a null or any other type yields null, so
        // nothing is applied.
        val booster = result.firstOrNull() as? BoosterListingItem

        booster?.let {
            // Apply booster to the match
            fragment.matchesViewModel.applyBoost(
                ApplyBoostRequest(source.matchId, booster.code)
            )
        }
    }
}
