/*
 * Handles taps on open-play match cards. Each handled action first logs an "Open_Play" event keyed
 * by the match id, then either opens the match screen or, for BoostNow, offers a booster picker.
 * The four navigating branches differ only in the event they log. Each calls openMatch with false,
 * the match id and the current tournament id. A missing EventsManager makes the tap throw
 * IllegalStateException before any navigation.
 */
package app.fantasy.prediction

import android.os.Bundle
import app.analytics.EventsManager
import app.bracket2.BoosterSelectionDialog
import app.ui.SheetContract
import com.app.dravano.pelviren.data.model.common.PelviRenCurrency
import app.countdown.PredictionCardAction
import com.app.dravano.fantasy.presentation.fragments.FantasyMainFragment
import com.app.dravano.fantasy.presentation.model.PredictionState

class OpenPlayActionHandler(private val receiver: FantasyMainFragment) :
    (PredictionCardAction) -> Unit {

    override fun invoke(cardClickType: PredictionCardAction) {
        // Actions not listed fall to the empty else branch and do nothing.
        when (cardClickType) {
            is PredictionCardAction.ViewWinnings -> {
                EventsManager.instance?.trackFantasyViewResponse(
                    "Open_Play",
                    cardClickType.matchId,
                    state = PredictionState.RESULT
                )
                    ?: throw IllegalStateException("EventsManager must be initialized on app start")
                // When tournament info or its stats are not loaded yet, the tournament id falls
                // back to an empty string and the match still opens.
                receiver.openMatch(
                    false,
                    cardClickType.matchId,
                    receiver.matchesViewModel.tournamentInfo.value?.tournamentStats?.tournamentId ?: ""
                )
            }

            is PredictionCardAction.ViewResponse -> {
                EventsManager.instance?.trackFantasyViewResponse(
                    "Open_Play",
                    cardClickType.matchId,
                    state = PredictionState.PREDICTED
                )
                    ?: throw IllegalStateException("EventsManager must be initialized on app start")
                receiver.openMatch(
                    false,
                    cardClickType.matchId,
                    receiver.matchesViewModel.tournamentInfo.value?.tournamentStats?.tournamentId ?: ""
                )
            }

            is PredictionCardAction.PlayNow -> {
                EventsManager.instance?.trackFantasyPlayNowTapped(
                    "Open_Play",
                    predictionId = cardClickType.matchId
                )
                    ?: throw IllegalStateException("EventsManager must be initialized on app start")
                receiver.openMatch(
                    false,
                    cardClickType.matchId,
                    receiver.matchesViewModel.tournamentInfo.value?.tournamentStats?.tournamentId ?: ""
                )
            }

            is PredictionCardAction.ChangeResponse -> {
                // The price's amount and code are copied into the reward even when price is null,
                // which gives a reward with both fields null.
                val reward = PelviRenCurrency(
                    amount = cardClickType.price?.amount?.toLong(),
                    currencyCode = cardClickType.price?.currencyCode
                )

                val eventManager = EventsManager.instance
                    ?: throw IllegalStateException("EventsManager must be initialized on app start")

                // The first configured currency whose code matches the reward's is sent with the
                // event. It is null when no code matches.
                val currency = receiver.matchesViewModel.getCurrencies().find {
                    it.currencyCode == reward.currencyCode
                }

                eventManager.trackFantasyChangeResponse(
                    "Open_Play",
                    cardClickType.matchId,
                    reward,
                    currency
                )
                receiver.openMatch(
                    false,
                    cardClickType.matchId,
                    receiver.matchesViewModel.tournamentInfo.value?.tournamentStats?.tournamentId ?: ""
                )
            }

            is PredictionCardAction.BoostNow -> {
                // The boost event is logged before the booster list is checked, so it is sent even
                // when no dialog follows.
                EventsManager.instance?.trackFantasyBoostTapped(
                    "Open_Play",
                    matchId = cardClickType.matchId,
                    placement = "Match_Card"
                ) ?: throw IllegalStateException("EventsManager must be initialized on app start")

                val model = receiver.matchesViewModel
                // Boosters come from the upcoming match with this id. If no upcoming match has
                // that id, null is passed to toBoosterListingItems.
                val list = model.boosterFactory
                    .toBoosterListingItems(
                        model.upcomingMatches.find {
                            it.id == cardClickType.matchId
                        }?.boosters
                    )
                // With a null or empty listing the tap ends here, and no dialog is shown.
                if (list.isNullOrEmpty()) return

                BoosterSelectionDialog().also { dialog ->
                    dialog.arguments = Bundle().apply {
                        // putParcelableArrayList needs an ArrayList, so the list is copied into
                        // one and stored under "arg_boosts".
                        putParcelableArrayList("arg_boosts", ArrayList(list))
                    }
                    // BoosterApplyCallback receives the fragment and the original BoostNow action,
                    // which carries the match id.
                    SheetContract.showAndSetPresenter(dialog, receiver.childFragmentManager, BoosterApplyCallback(receiver, cardClickType))
                }
            }

            else -> {}
        }
    }


}
