/*
 * Turns event strings from the game screens into navigation on the GameActivity's nav controller,
 * or into finishing the activity. An event string that matches no branch does nothing.
 */
package app.games.ui

import android.app.Activity
import com.app.dravano.R
import com.app.dravano.pelviren.ui.games.activity.GameActivity

class GameEventHandler(val activity: GameActivity) : (String) -> Unit {
    override fun invoke(event: String) {
        when (event) {
            "NAVIGATE_TO_PLAY_GAME_SCREEN" -> {
                val currentDest = activity.navController.currentDestination
                // Skips navigation when the current destination is null or is already playGame, so
                // repeated events don't stack copies.
                if (currentDest != null && currentDest.id != R.id.playGame) {
                    activity.navController.navigate(R.id.playGame, null, null)
                }
            }
            "LEADERBOARD_SCREEN" -> {
                // Popping first makes leaderboard replace the current destination.
                activity.navController.popBackStack()
                activity.navController.navigate(R.id.leaderboard, null, null)
            }
            "GAMES_SCREEN" -> {
                // RESULT_OK is set only when an event is pending; otherwise no result is set here
                // before finishing.
                if (activity.viewModel.hasPendingEvent) {
                    activity.setResult(Activity.RESULT_OK)
                }
                activity.finish()
            }
            "BACK_TO_MAIN_MENU" -> {
                activity.navController.popBackStack()
            }
        }
    }
}
