/*
 * Turns taps on the bracket prediction card into an analytics event, then opens the bracket
 * prediction screen. Each handled action logs under "Bracket" with a null prediction id. Result
 * and View differ only in the PredictionState they report, while Change also sends the reward and
 * the matching configured currency. EventsManager must already exist: every handled branch throws
 * IllegalStateException before navigating if it is absent.
 */
package app.fantasy.prediction

import app.analytics.EventsManager
import com.app.dravano.pelviren.data.model.common.PelviRenCurrency
import com.app.dravano.fantasy.presentation.fragments.FantasyMainFragment
import prediction.PredictionAction
import com.app.dravano.fantasy.presentation.model.PredictionState

class BracketPredictionCardClickHandler(private val receiver: FantasyMainFragment) :
    (PredictionAction) -> Unit {

    override fun invoke(action: PredictionAction) {
        // Actions not listed below fall to the empty else branch, with no event and no navigation.
        when (action) {
            is PredictionAction.Result -> {
                // The elvis throws when the safe call yields null, which covers a missing
                // EventsManager.instance. In that case openBracketPrediction below is never
                // reached.
                EventsManager.instance?.trackFantasyViewResponse(
                    "Bracket",
                    predictionId = null,
                    state = PredictionState.RESULT
                ) ?: throw IllegalStateException("EventsManager must be initialized on app start")
                receiver.openBracketPrediction()
            }

            is PredictionAction.Submit -> {
                EventsManager.instance?.trackFantasyPlayNowTapped(
                    "Bracket",
                    predictionId = null
                )
                    ?: throw IllegalStateException("EventsManager must be initialized on app start")
                receiver.openBracketPrediction()
            }

            is PredictionAction.View -> {
                EventsManager.instance?.trackFantasyViewResponse(
                    "Bracket",
                    predictionId = null,
                    state = PredictionState.PREDICTED
                )
                    ?: throw IllegalStateException("EventsManager must be initialized on app start")
                receiver.openBracketPrediction()
            }

            is PredictionAction.Change -> {
                // A null reward still yields a PelviRenCurrency whose amount and code are both null.
                val reward = PelviRenCurrency(
                    amount = action.price?.amount?.toLong(),
                    currencyCode = action.price?.currencyCode
                )

                // The manager is checked before the currency lookup, so a missing manager fails
                // before getCurrencies runs.
                val eventManager = EventsManager.instance
                    ?: throw IllegalStateException("EventsManager must be initialized on app start")

                // Takes the first configured currency whose code equals the reward's code, or null
                // when none matches. With a null price the reward code is null, so only a currency
                // with a null code could match.
                val currency = receiver.matchesViewModel.getCurrencies().find {
                    it.currencyCode == reward.currencyCode
                }

                eventManager.trackFantasyChangeResponse(
                    "Bracket",
                    predictionId = null,
                    reward,
                    currency
                )
                receiver.openBracketPrediction()
            }

            else -> {}
        }
    }
}
