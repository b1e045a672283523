/*
 * Describes the navigation action from the match prediction screen to the fantasy rewards screen.
 * It hands over three link strings and a flag telling whether the move started from match detail.
 */
package app.fantasy.prediction

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.dravano.R

data class ActionMatchPredictionToRewards(
    val powerplayLink: String,
    val openplayLink: String,
    val matchLink: String,
    val fromMatchDetail: Boolean
) : NavDirections {
    /**
     * Built anew on each read. These keys must match the ones the rewards destination reads, or
     * that destination finds no value for the argument.
     */
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putString("powerplayLink", powerplayLink)
                putString("openplayLink", openplayLink)
                putString("matchLink", matchLink)
                putBoolean("fromMatchDetail", fromMatchDetail)
            }
        }
    override val actionId: Int = R.id.action_actionMatchPrediction_to_fantasyRewards

    // Reported under the navigation action's name
    override fun toString(): String =
        "ActionMatchPredictionFragmentToFantasyRewardsFragment(powerplayLink=$powerplayLink, openplayLink=$openplayLink, matchLink=$matchLink, fromMatchDetail=$fromMatchDetail)"
}
