/*
 * Handles two game-end popup buttons. Kind 0 tracks a rank tap for the current score, dismisses
 * the dialog and posts a leaderboard navigation event. Any other kind dismisses and opens the
 * games screen.
 */
package app.games.ui2

import android.view.View
import app.viewmodel2.SingleEvent

class GameEndClickListener(private val fragment: GameEndDialogFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The rank tap is not tracked when gameScore holds no value.
                fragment.viewModel.gameScore.value?.let {
                    fragment.viewModel.trackRankTapped(it.id, "Game End Popup")
                }
                fragment.dismiss()
                fragment.viewModel.navigationEvent.postValue(
                    SingleEvent(
                        "LEADERBOARD_SCREEN", null
                    )
                )
            }
            else -> {
                fragment.dismiss()
                fragment.viewModel.openGamesScreen()
            }
        }
    }

}
