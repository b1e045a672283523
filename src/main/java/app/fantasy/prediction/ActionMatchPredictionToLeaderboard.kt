/*
 * Describes the navigation action from the match prediction screen to the fantasy leaderboard. It
 * packs the three constructor values into a Bundle under keys that the destination must read by
 * the same names.
 */
package app.fantasy.prediction

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.dravano.R

data class ActionMatchPredictionToLeaderboard(
    val isTournamentLeaderboard: Boolean,
    val id: String,
    val isPowerPlay: Boolean
) : NavDirections {
    /**
     * A fresh Bundle is built on every read, so it always holds the current field values.
     */
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putBoolean("isTournamentLeaderboard", isTournamentLeaderboard)
                putString("id", id)
                putBoolean("isPowerPlay", isPowerPlay)
            }
        }
    override val actionId: Int = R.id.action_actionMatchPrediction_to_fantasyLeaderBoard

    // Reported under the navigation action's name
    override fun toString(): String =
        "ActionMatchPredictionFragmentToFantasyLeaderBoardFragment(isTournamentLeaderboard=$isTournamentLeaderboard, id=$id, isPowerPlay=$isPowerPlay)"
}
