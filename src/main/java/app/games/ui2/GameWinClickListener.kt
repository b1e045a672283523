/*
 * Handles the game-end popup's close and play-again buttons. Kind 0 dismisses and opens the games
 * screen. Other kinds dismiss, log a Game_Play_Again event and start the same game again through
 * PlayGame in the view model's scope.
 */
package app.games.ui2

import android.view.View
import app.analytics.AnalyticsTracker
import app.game.viewmodel.PlayGame
import kotlinx.coroutines.launch

class GameWinClickListener(private val fragment: GameEndDialogFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                fragment.dismiss()
                fragment.viewModel.openGamesScreen()
            }
            else -> {
                fragment.dismiss()
                // Nothing is tracked or played when mainPage holds no value.
                fragment.viewModel.mainPage.value?.let {
                    val viewModel = fragment.viewModel
                    // A missing price counts as 0, and the Long amount is narrowed to Int, so 150L
                    // becomes 150.
                    val price = (it.price?.amount ?: 0L).toInt()
                    val tracker = AnalyticsTracker.instance
                        ?: throw IllegalStateException("EventsManager must be initialized on app start")
                    val gameName = viewModel.selectedGame?.name ?: ""
                    // The balance is the tokens currency amount as an Int, or 0 when currencies or
                    // the tokens entry are missing.
                    val balance = viewModel.currenciesRepository.currencies.value?.let { currencies ->
                        viewModel.findTokensCurrency(currencies)?.amount?.toInt()
                    } ?: 0
                    tracker.trackGameEvent("Game_Play_Again", it.id, gameName, price, balance)
                    val playViewModel = fragment.viewModel
                    playViewModel.scope.launch { PlayGame(playViewModel, it.id, true)() }
                }
            }
        }
    }

}
